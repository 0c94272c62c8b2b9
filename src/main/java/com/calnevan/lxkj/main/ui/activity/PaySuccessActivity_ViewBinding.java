/*
 * Connects PaySuccessActivity to its layout. Three text views are looked up under a root view and
 * stored in the activity. The back bar and the OK button get debounced listeners that forward to
 * onViewClicked. Those two views are kept in fields only so unbind can detach their listeners;
 * unbind then clears everything and throws if called again.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view2131493202;

  private View view2131493593;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    // Debounced so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131493593 = view;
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
    PaySuccessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleText = null;
    target.tvName = null;
    target.tvMoney = null;
    // Removing the listeners drops their captured reference to the activity.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493593.setOnClickListener(null);
    view2131493593 = null;
  }
}
