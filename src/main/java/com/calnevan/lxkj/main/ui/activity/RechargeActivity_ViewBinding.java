/*
 * Connects RechargeActivity to its layout. Four views, including the amount field and the two
 * method icons, are looked up under a root view and stored in the activity. Four clickable views
 * get debounced listeners that forward to onViewClicked. The clickable views are kept in fields
 * only so unbind can detach them; unbind clears the activity's fields and the listeners once and
 * throws if called again.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what the repeat check reads.
   */
  private RechargeActivity target;

  private View view2131493202;

  private View view2131493228;

  private View view2131493201;

  private View view2131492961;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as root, so lookups only succeed once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Throws if the view is missing or is not an EditText, so a layout change that drops this id
    // fails at bind time rather than later.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wxPay, "field 'ivWxPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_aliPay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onViewClicked'");
    view2131493228 = view;
    // All four listeners call the same handler with the tapped view, and the activity branches on
    // its id.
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleText = null;
    target.etPrice = null;
    target.ivWxPay = null;
    target.ivAliPay = null;
    // Detaching each listener releases the activity it captured.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493228.setOnClickListener(null);
    view2131493228 = null;
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
  }
}
