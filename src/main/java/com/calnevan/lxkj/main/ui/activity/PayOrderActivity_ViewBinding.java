/*
 * Connects PayOrderActivity to its layout. The constructor looks up eight display views under a
 * root view and assigns them to the activity's fields. It then gives six clickable views debounced
 * click listeners that all forward to target.onViewClicked. Those six views are kept in fields so
 * unbind can later detach their listeners and clear every reference; a second unbind throws. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * in place or the first lookup fails.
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

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PayOrderActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener set on that view; the
   * activity itself never receives them.
   */
  private View view2131493202;

  private View view2131493364;

  private View view2131493228;

  private View view2131493201;

  private View view2131493203;

  private View view2131492961;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, or if that view is not of the given
    // class; the quoted text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_priceAll, "field 'tvPriceAll'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wxPay, "field 'ivWxPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_aliPay, "field 'ivAliPay'", ImageView.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    // The debouncing listener drops a tap that arrives right after another one, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this one handler, which receives the clicked view so it can tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onViewClicked'");
    view2131493228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
    view2131493201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    view2131493203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131492961 = view;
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
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the guard above fires on any later call.
    this.target = null;
    target.titleText = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.tvPriceAll = null;
    target.tvCoupon = null;
    target.ivWxPay = null;
    target.ivAliPay = null;
    target.ivBalance = null;
    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493228.setOnClickListener(null);
    view2131493228 = null;
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
    view2131493203.setOnClickListener(null);
    view2131493203 = null;
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
  }
}
