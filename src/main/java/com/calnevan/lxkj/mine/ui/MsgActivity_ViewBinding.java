/*
 * Binds MsgActivity's title, list, empty placeholder and refresh layout fields from the given root
 * view. It routes taps on tv_right and ll_back to onViewClicked(View) through debounced listeners.
 * unbind() nulls the fields and removes both listeners, and it throws IllegalStateException if
 * called a second time.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View view2131493538;

  private View view2131493186;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once here and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView throws if the view found for tv_right is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131493538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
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
    MsgActivity target = this.target;
    // Prevents a second unbind, because the listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why MsgActivity checks rlNull
    // before using it.
    target.titleText = null;
    target.tvRight = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlRecycle = null;

    // Removing the listeners releases their references to the activity.
    view2131493538.setOnClickListener(null);
    view2131493538 = null;
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
  }
}
