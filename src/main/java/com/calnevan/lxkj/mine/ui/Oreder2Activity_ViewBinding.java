/*
 * Binds Oreder2Activity's view fields and its back-button click by looking up each view by id
 * under a root view, and undoes that binding on unbind. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the activity's fields and the stored click
 * listener, and it can run only once.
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

public class Oreder2Activity_ViewBinding implements Unbinder {
  private Oreder2Activity target;

  /**
   * Holds the ll_back view so that unbind can detach its click listener.
   */
  private View view2131493186;

  @UiThread
  public Oreder2Activity_ViewBinding(Oreder2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Oreder2Activity_ViewBinding(final Oreder2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    // The debouncing listener forwards the clicked view to onViewClicked, whose id check then
    // matches ll_back.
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
    Oreder2Activity target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.rvRecycle = null;
    target.rlNull = null;
    target.srlRecycle = null;

    // Detaching the listener drops its reference to the activity held through the captured target.
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
  }
}
