/*
 * Looks up IntoActivity's title and amount fields in a root view and sends debounced clicks from
 * the back and pay views to the same onViewClicked. The clicked view is passed along so the
 * handler can tell them apart by id. unbind clears both fields and both listeners and may run only
 * once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

/**
 * IntoActivity_ViewBinding
 */
public class IntoActivity_ViewBinding implements Unbinder {
	//绑定对象
	private IntoActivity target;
	//绑定view
	private View llBackView;
	/**
	 * The back and pay views have no fields in the activity and are held here only so unbind can
	 * remove their listeners.
	 */
	private View btnPayView;

	@UiThread
	public IntoActivity_ViewBinding(IntoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public IntoActivity_ViewBinding(final IntoActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText'");
		target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice'");
		target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is forwarded because one handler serves both ids.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
		btnPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		IntoActivity target = this.target;
		// A repeated unbind finds target already null and throws rather than touching views that
		// were released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleText = null;
		target.etPrice = null;

		llBackView.setOnClickListener(null);
		llBackView = null;
		btnPayView.setOnClickListener(null);
		btnPayView = null;
	}
}
