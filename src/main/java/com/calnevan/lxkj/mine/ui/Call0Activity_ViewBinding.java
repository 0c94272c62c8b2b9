/*
 * Connects a Call0Activity to its layout. The constructor fills the four text view fields by id
 * and attaches one click listener each to the back, ll_call0 and ll_call views. All three forward
 * to onViewClicked, which tells them apart by view id. unbind clears the fields, detaches the
 * three listeners and can run only once.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class Call0Activity_ViewBinding implements Unbinder {
  private Call0Activity target;

  /**
   * These three view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131493186;

  private View view2131493190;

  private View view2131493189;

  @UiThread
  public Call0Activity_ViewBinding(Call0Activity target) {
    // Roots the lookups at the window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Call0Activity_ViewBinding(final Call0Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhone0 = Utils.findRequiredViewAsType(source, R.id.tv_phone0, "field 'tvPhone0'", TextView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvName0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    // Each listener forwards the clicked view itself, which onViewClicked matches against its R.id
    // values.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call0, "method 'onViewClicked'");
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    view2131493189 = view;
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
    Call0Activity target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvPhone = null;
    target.tvPhone0 = null;
    target.tvName0 = null;

    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131493189.setOnClickListener(null);
    view2131493189 = null;
  }
}
