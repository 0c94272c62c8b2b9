/*
 * Wires OutActivity to its layout. The constructor finds the title and amount fields by id and
 * attaches debouncing click listeners to ll_back and btn_pay, both forwarding to onViewClicked.
 * unbind clears the target, nulls both fields and detaches both listeners, throwing if called
 * twice.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class OutActivity_ViewBinding implements Unbinder {
  private OutActivity target;

  /**
   * Kept only so that unbind can remove the listeners.
   */
  private View viewLlBack;

  private View viewBtnPay;

  @UiThread
  public OutActivity_ViewBinding(OutActivity target) {
    // The default search root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutActivity_ViewBinding(final OutActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    // Debouncing drops rapid repeat taps on the pay button, so a double tap opens one dialog.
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
    OutActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etPrice = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
