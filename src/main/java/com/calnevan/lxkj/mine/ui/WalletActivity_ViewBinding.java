/*
 * Binds WalletActivity for ButterKnife. The title, the two balance labels and the rate label go
 * into the activity's fields, and the seven clickable views (back, recharge, cash, into, out,
 * bill, bank cash) each get a debouncing listener that forwards to the activity's onViewClicked.
 * These seven views are held here only so that unbind can remove their listeners and drop the
 * references after clearing the activity's fields.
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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private WalletActivity target;

  private View viewLlBack;

  private View viewTvRecharge;

  private View viewTvCash;

  private View viewTvInto;

  private View viewTvOut;

  private View viewTvBill;

  private View viewTvBankCash;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, so the layout must define all four labels as
    // TextViews.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tvBalance1'", TextView.class);
    target.tvRates = Utils.findRequiredViewAsType(source, R.id.tv_rates, "field 'tvRates'", TextView.class);
    // The click views are only looked up, not stored on the activity; the description names the
    // method, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    // Debouncing ignores a repeat click that arrives in quick succession, so a double tap opens
    // one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    viewTvCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into, "method 'onViewClicked'");
    viewTvInto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'onViewClicked'");
    viewTvOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    viewTvBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_cash, "method 'onViewClicked'");
    viewTvBankCash = view;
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
    WalletActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvBalance = null;
    target.tvBalance1 = null;
    target.tvRates = null;

    // Listeners are removed because each one captures the activity as target; leaving them in
    // place would keep the activity reachable from its views.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvCash.setOnClickListener(null);
    viewTvCash = null;
    viewTvInto.setOnClickListener(null);
    viewTvInto = null;
    viewTvOut.setOnClickListener(null);
    viewTvOut = null;
    viewTvBill.setOnClickListener(null);
    viewTvBill = null;
    viewTvBankCash.setOnClickListener(null);
    viewTvBankCash = null;
  }
}
