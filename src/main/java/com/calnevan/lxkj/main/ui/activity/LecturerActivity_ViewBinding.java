/*
 * Looks up LecturerActivity's title, right-hand text, list, empty placeholder and refresh layout
 * by id, casting each to its field type. It also attaches debounced click listeners to the back
 * and share views, and both call onViewClicked with the clicked view. unbind nulls every bound
 * field, removes both listeners and throws if called again.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * LecturerActivity_ViewBinding
 */
public class LecturerActivity_ViewBinding implements Unbinder {
	//绑定对象
	private LecturerActivity target;
	//绑定view
	private View llBackView;
	/**
	 * The back and share views have no fields in the activity; they are kept here only so unbind
	 * can detach their listeners.
	 */
	private View ivShareView;

	@UiThread
	public LecturerActivity_ViewBinding(LecturerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LecturerActivity_ViewBinding(final LecturerActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup is required, so a missing id or a view of the wrong type fails here at bind
		// time, with the quoted field name in the message.
		view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText'");
		target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
		target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rv_recycle, "field 'rvRecycle'");
		target.rvRecycle = Utils.castView(view, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
		target.rlNull = Utils.castView(view, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.srl_recycle, "field 'srlRecycle'");
		target.srlRecycle = Utils.castView(view, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
		ivShareView = view;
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
		LecturerActivity target = this.target;
		// The target is cleared before anything else, so a second unbind fails at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleText = null;
		target.tvRight = null;
		target.rvRecycle = null;
		target.rlNull = null;
		target.srlRecycle = null;

		llBackView.setOnClickListener(null);
		llBackView = null;
		ivShareView.setOnClickListener(null);
		ivShareView = null;
	}
}
