/*
 * Binds CashSetActivity's title and amount fields to the layout. It sends ll_back, tv_remarks and
 * btn_submit clicks to onViewClicked, each through a debounced listener. The three clickable views
 * are kept only so unbind() can detach their listeners. unbind() then nulls the fields and fails
 * on a second call.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class CashSetActivity_ViewBinding implements Unbinder {
  private CashSetActivity target;

  private View llBackView;
  private View tvRemarksView;
  private View btnSubmitView;

  @UiThread
  public CashSetActivity_ViewBinding(CashSetActivity target) {
    // Delegates with the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSetActivity_ViewBinding(final CashSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The lookup throws at bind time if et_money is absent or is not an EditText.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarks, "method 'onViewClicked'");
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // Debouncing drops a repeat tap on submit that arrives before the first tap is handled.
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
    CashSetActivity target = this.target;
    // Clearing target first makes any later call throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etMoney = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
