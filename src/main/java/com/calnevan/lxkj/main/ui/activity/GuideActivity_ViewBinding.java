/*
 * Binds GuideActivity's image and text views from a root view and sends debounced clicks on the
 * text view to its onViewClicked method. unbind releases those references and the listener, and it
 * can run only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

/**
 * GuideActivity_ViewBinding
 */
public class GuideActivity_ViewBinding implements Unbinder {
	//绑定对象
	private GuideActivity target;
	//绑定view
	private View tvGuideView;

	@UiThread
	public GuideActivity_ViewBinding(GuideActivity target) {
		// The one-argument form searches the whole activity window, so it must run after the
		// content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GuideActivity_ViewBinding(final GuideActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide'");
		target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
		target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
		// The clicked view is kept here so unbind can detach its listener later.
		tvGuideView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		GuideActivity target = this.target;
		// Clearing target first makes unbind single-use: a second call finds null and throws
		// instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivGuide = null;
		target.tvGuide = null;

		tvGuideView.setOnClickListener(null);
		tvGuideView = null;
	}
}
