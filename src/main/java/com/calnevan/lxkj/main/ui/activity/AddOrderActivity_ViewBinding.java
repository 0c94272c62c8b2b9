/*
 * Binds AddOrderActivity's views for the activity's lifetime. The constructor looks up twelve
 * views in the source hierarchy and stores them in the activity's fields. It then attaches a
 * debouncing click listener to five clickable views, all of which forward to the single
 * onViewClicked handler. Each clickable view is also kept in a field of this binding so unbind can
 * detach its listener later. unbind reverses the constructor: it clears the target, nulls every
 * view field on the activity and removes each listener, and it may run only once.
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

public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which uses null as
   * its "already cleared" marker.
   */
  private AddOrderActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; each is assigned exactly once
   * in the constructor.
   */
  private View view2131492961;

  private View view2131493201;

  private View view2131493202;

  private View view2131493219;

  private View view2131493267;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // Binds against the whole window: the decor view is the root, so every id is searched across
    // the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view is of another class, so a layout mismatch shows up at bind time rather
    // than at first use.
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
    // The local view is reused for each clickable view; the field assignment on the next line
    // keeps the reference that outlives this constructor.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493201 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // dispatched, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler, which tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_a, "method 'onViewClicked'");
    view2131493202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_m, "method 'onViewClicked'");
    view2131493219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131493267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    view2131492961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners below are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining steps, so a repeated call is rejected by the
    // check above even if the work below is still running.
    this.target = null;

    // Nulling the fields lets the activity drop its references into the view hierarchy once it is
    // unbound.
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

    // Removing each listener breaks the chain from the view through the anonymous listener back to
    // the captured target.
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493219.setOnClickListener(null);
    view2131493219 = null;
    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
  }
}
