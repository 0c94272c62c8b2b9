/*
 * Connects SetResetPayActivity to its layout. The constructor finds each required view by id under
 * the root, casts it and assigns it to the activity's fields. It also attaches debouncing click
 * listeners that forward back and reset clicks to onViewClicked. The single-argument constructor
 * takes the window's decor view as the root. unbind() reverses the field assignments and
 * listeners, and may be called only once.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.mine.R;

public class SetResetPayActivity_ViewBinding implements Unbinder {
  private SetResetPayActivity target;

  /**
   * These two views are held only so unbind() can remove their listeners.
   */
  private View llBackView;
  private View btnResetView;

  @UiThread
  public SetResetPayActivity_ViewBinding(SetResetPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetResetPayActivity_ViewBinding(final SetResetPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'etOldPwd'", ClearEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", ClearEditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_newPwd2, "field 'etNewPwd2'", ClearEditText.class);
    target.toggleOldPwd = Utils.findRequiredViewAsType(source, R.id.toggleOldPwd, "field 'toggleOldPwd'", ToggleButton.class);
    target.toggleNewPwd = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd, "field 'toggleNewPwd'", ToggleButton.class);
    target.toggleNewPwd2 = Utils.findRequiredViewAsType(source, R.id.toggleNewPwd2, "field 'toggleNewPwd2'", ToggleButton.class);
    // The quoted description is used in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debouncing drops a click that comes before the previous one finishes, so a rapid double tap
    // on reset yields only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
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
    SetResetPayActivity target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.toggleOldPwd = null;
    target.toggleNewPwd = null;
    target.toggleNewPwd2 = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
