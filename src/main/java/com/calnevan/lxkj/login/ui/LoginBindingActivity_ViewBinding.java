/*
 * Binds LoginBindingActivity's title, phone and code inputs, code button and submit button to its
 * fields. Clicks on five views are sent to the activity's onViewClicked through ButterKnife's
 * debouncing listener. The two buttons are both fields and click targets, while the agreement,
 * privacy and back views are click targets only. unbind clears the fields and listeners together
 * and may run only once.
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

public class LoginBindingActivity_ViewBinding implements Unbinder {
  private LoginBindingActivity target;

  private View view319c;

  private View view2610;

  private View view26b0;

  private View view2451;

  private View view2545;

  @UiThread
  public LoginBindingActivity_ViewBinding(LoginBindingActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindingActivity_ViewBinding(final LoginBindingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", ClearEditText.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", ClearEditText.class);
    // tv_register_getCode is both a field and a click target, so the view is found once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
    view319c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    // The submit button gets a listener even though the activity disables it. A disabled view
    // receives no clicks, so onViewClicked sees this one only after getOk enables it.
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view26b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back is in the activity's @OnClick set, so activity_login_binding must contain it, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2545 = view;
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
    LoginBindingActivity target = this.target;
    // target is nulled before anything else, so calling unbind a second time throws rather than
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etRegisterMobile = null;
    target.etRegisterYzm = null;
    target.tvRegisterGetCode = null;
    target.btnRegister = null;

    // Removing the listeners drops each view's reference to the activity held through its
    // anonymous listener.
    view319c.setOnClickListener(null);
    view319c = null;
    view2610.setOnClickListener(null);
    view2610 = null;
    view26b0.setOnClickListener(null);
    view26b0 = null;
    view2451.setOnClickListener(null);
    view2451 = null;
    view2545.setOnClickListener(null);
    view2545 = null;
  }
}
