/*
 * Binds a RegisterActivity to its layout. Each of the nine view fields on the target is looked up
 * by id and checked against its expected type. Six views (get-code, register button, agreement
 * toggle, agreement link, privacy link and back area) get click listeners that all forward to the
 * target's single onViewClicked. The binding keeps the target and those six views so that unbind
 * can null the fields and detach every listener. unbind may run only once per binding.
 */
package com.calnevan.lxkj.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private RegisterActivity target;

  /**
   * view17e3, viewd56, viewdfb, viewfa7, viewfa8 and viewa02 are kept only so unbind can remove
   * the listeners set on them.
   */
  private View view17e3;

  private View viewd56;

  private View viewdfb;

  private View viewfa7;

  private View viewfa8;

  private View viewa02;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong class; the quoted text
    // names the member in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", ClearEditText.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
    view17e3 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on get-code starts one
    // countdown and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", ClearEditText.class);
    target.etRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'etRegisterPwd2'", ClearEditText.class);
    target.etRegisterInvitation = Utils.findRequiredViewAsType(source, R.id.et_register_invitation, "field 'etRegisterInvitation'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewd56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement toggle is both a field and a click source; onViewClicked reads ivIsSelect to
    // swap its image.
    view = Utils.findRequiredView(source, R.id.iv_isSelect, "field 'ivIsSelect' and method 'onViewClicked'");
    target.ivIsSelect = Utils.castView(view, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class);
    viewdfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Agreement, privacy and back are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewfa7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewfa8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewa02 = view;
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
    RegisterActivity target = this.target;
    // A second unbind call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etRegisterMobile = null;
    target.etRegisterYzm = null;
    target.tvRegisterGetCode = null;
    target.etRegisterPwd = null;
    target.etRegisterPwd2 = null;
    target.etRegisterInvitation = null;
    target.btnRegister = null;
    target.ivIsSelect = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view17e3.setOnClickListener(null);
    view17e3 = null;
    viewd56.setOnClickListener(null);
    viewd56 = null;
    viewdfb.setOnClickListener(null);
    viewdfb = null;
    viewfa7.setOnClickListener(null);
    viewfa7 = null;
    viewfa8.setOnClickListener(null);
    viewfa8 = null;
    viewa02.setOnClickListener(null);
    viewa02 = null;
  }
}
