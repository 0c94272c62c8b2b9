/*
 * Connects AddOrder2Activity to its layout. The constructor looks up each view by id under the
 * given root and assigns it to the activity's field. It also attaches a click listener to each of
 * the five clickable views that forwards to onViewClicked. unbind reverses all of this and may run
 * only once. A missing view id makes the lookup throw, with a message naming the field or method.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class AddOrder2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private AddOrder2Activity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131493202;

  private View view2131493137;

  private View view2131493163;

  private View view2131493364;

  private View view2131493221;

  @UiThread
  public AddOrder2Activity_ViewBinding(AddOrder2Activity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrder2Activity_ViewBinding(final AddOrder2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // text names the field for that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tvAllPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_countAll, "field 'tvCountAll'", TextView.class);
    // Views bound for clicks only get no field in the activity; the click handler identifies them
    // by view.getId().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the first, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plus button; same forwarding as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_a, "method 'onViewClicked'");
    view2131493137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Minus button; the count floor at 1 is enforced in onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.iv_m, "method 'onViewClicked'");
    view2131493163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Coupon row; the click opens the coupon picker.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Purchase button; the debounce limits double submissions of the order request.
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    view2131493221 = view;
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
    AddOrder2Activity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.titleText = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAllPrice = null;
    target.tvCoupon = null;
    target.tvMoney = null;
    target.etRemarks = null;
    target.tvAllMoney = null;
    target.tvCount = null;
    target.tvCountAll = null;

    // Removing each listener drops its reference to target, so the activity can be released.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493137.setOnClickListener(null);
    view2131493137 = null;
    view2131493163.setOnClickListener(null);
    view2131493163 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493221.setOnClickListener(null);
    view2131493221 = null;
  }
}
