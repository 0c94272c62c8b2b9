/*
 * Binds ContractActivity's title, state text and sign button, and routes sign and back clicks to
 * onViewClicked(View). The sign button is both a field and a click source. unbind() reverses all
 * of this, and works once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Click views whose listeners unbind() must remove.
   */
  private View viewBtnSign;

  private View viewLlBack;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    // Decor view as root, so the lookups cover the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // Found once and used twice: cast into btnSign and given the click listener; castView throws
    // if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    viewBtnSign = view;
    // Debounced; the clicked view is passed on, so onViewClicked can compare its id with btn_sign.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    ContractActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvState = null;
    target.btnSign = null;

    // Listeners are removed because they hold the activity.
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
