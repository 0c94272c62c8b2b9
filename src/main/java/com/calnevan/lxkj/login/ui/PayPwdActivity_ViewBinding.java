/*
 * Binds a PayPwdActivity to its layout: each view field of the target is looked up by id under a
 * root view and cast to its expected type, and three views (get-code text, register button, back
 * area) get click listeners that all forward to the target's single onViewClicked. The binding
 * keeps the target and those three views so that unbind can later null the fields and detach the
 * listeners. unbind may run only once per binding.
 */
package com.calnevan.lxkj.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private PayPwdActivity target;

  /**
   * view3871, view68ce and view6974 are kept only so unbind can remove the click listeners it set
   * on them.
   */
  private View view3871;

  private View view68ce;

  private View view6974;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", ClearEditText.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
    view3871 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", ClearEditText.class);
    target.etRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'etRegisterPwd2'", ClearEditText.class);
    target.etRegisterPwd0 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd0, "field 'etRegisterPwd0'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view68ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area has no field on the target; it is looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view6974 = view;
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
    PayPwdActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etRegisterMobile = null;
    target.etRegisterYzm = null;
    target.tvRegisterGetCode = null;
    target.etRegisterPwd = null;
    target.etRegisterPwd2 = null;
    target.etRegisterPwd0 = null;
    target.btnRegister = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture target.
    view3871.setOnClickListener(null);
    view3871 = null;
    view68ce.setOnClickListener(null);
    view68ce = null;
    view6974.setOnClickListener(null);
    view6974 = null;
  }
}
