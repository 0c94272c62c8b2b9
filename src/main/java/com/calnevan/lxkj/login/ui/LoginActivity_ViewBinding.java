/*
 * Binds LoginActivity's views to its fields and clicks. The constructor finds each view by id
 * under the source view, stores the two ClearEditText inputs and the ImageView on the activity,
 * and sends clicks on eight views to the activity's one onViewClicked method. Each clicked view is
 * also kept in a private field so that unbind can remove its listener. unbind may run only once.
 */
package com.calnevan.lxkj.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2310;

  private View view26b6;

  private View view26b4;

  private View view26b0;

  private View view2451;

  private View view25ad;

  private View view2411;

  private View view30fa;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or has the wrong
    // type; the quoted field text is used only in that message.
    target.etLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etLoginMobile'", ClearEditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", ClearEditText.class);
    // iv_isSelect is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_isSelect, "field 'ivIsSelect' and method 'onViewClicked'");
    target.ivIsSelect = Utils.castView(view, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class);
    view2310 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled. All targets call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other seven views are click targets only, so nothing is stored on the activity for them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view26b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    view26b4 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view25ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    view2411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    view30fa = view;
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
    LoginActivity target = this.target;
    // target also serves as the bound flag. It is nulled first, so a second unbind throws instead
    // of running on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginMobile = null;
    target.etLoginPwd = null;
    target.ivIsSelect = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    view2310.setOnClickListener(null);
    view2310 = null;
    view26b6.setOnClickListener(null);
    view26b6 = null;
    view26b4.setOnClickListener(null);
    view26b4 = null;
    view26b0.setOnClickListener(null);
    view26b0 = null;
    view2451.setOnClickListener(null);
    view2451 = null;
    view25ad.setOnClickListener(null);
    view25ad = null;
    view2411.setOnClickListener(null);
    view2411 = null;
    view30fa.setOnClickListener(null);
    view30fa = null;
  }
}
