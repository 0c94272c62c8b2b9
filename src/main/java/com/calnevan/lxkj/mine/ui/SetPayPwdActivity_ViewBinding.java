/*
 * Binds SetPayPwdActivity's eight view fields and three click targets from its layout. The
 * get-code view is both a field and a click target, so it is found once and then cast. The back
 * row and reset button only take clicks. All three listeners forward to onViewClicked. unbind
 * clears the fields, detaches the listeners and throws if called twice.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.mine.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null value as its already-cleared check.
   */
  private SetPayPwdActivity target;

  private View view2131493491;

  private View view2131493186;

  private View view2131492952;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Found once and then cast, so a missing id and a wrong view type give separate errors that
    // name both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131493491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its id is absent or the view is not of the stated class, for example
    // if et_newPwd is not a ClearEditText.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", ClearEditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_newPwd2, "field 'etNewPwd2'", ClearEditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.toggleNewPwd = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd, "field 'toggleNewPwd'", ToggleButton.class);
    target.toggleNewPwd2 = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd2, "field 'toggleNewPwd2'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131492952 = view;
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
    SetPayPwdActivity target = this.target;
    // A second unbind fails here before touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that reads them afterwards
    // would throw.
    target.titleText = null;
    target.tvGetCode = null;
    target.tvPhone = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.etYzm = null;
    target.toggleNewPwd = null;
    target.toggleNewPwd2 = null;

    // Detaching each listener drops the view's link to the anonymous listener, which captures
    // target.
    view2131493491.setOnClickListener(null);
    view2131493491 = null;
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131492952.setOnClickListener(null);
    view2131492952 = null;
  }
}
