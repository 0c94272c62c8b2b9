/*
 * Binds OrederActivity's view fields and its back-button click by finding each view by id under a
 * root view. unbind reverses this. The one-argument constructor takes the window's decor view as
 * the root. unbind nulls the activity's fields and removes the stored click listener, and a second
 * call throws.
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

public class OrederActivity_ViewBinding implements Unbinder {
  private OrederActivity target;

  /**
   * Keeps the ll_back view so unbind can remove the click listener set on it.
   */
  private View view2131493186;

  @UiThread
  public OrederActivity_ViewBinding(OrederActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrederActivity_ViewBinding(final OrederActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes each required lookup fail with an error
    // naming the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    // Clicks are debounced and then passed to onViewClicked with the clicked view, so its ll_back
    // id check matches.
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
    OrederActivity target = this.target;
    // target is nulled below, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlRecycle = null;

    // Removing the listener releases its captured reference to the activity.
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
  }
}
