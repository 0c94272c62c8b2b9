/*
 * Binds SignatureEditActivity's title and PadView, and routes back, clear and save clicks to
 * onViewClicked(View), which tells them apart by id. Each click view is kept for unbind(), which
 * clears the fields and listeners, and works once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class SignatureEditActivity_ViewBinding implements Unbinder {
  private SignatureEditActivity target;

  /**
   * Click views held only so unbind() can remove their listeners.
   */
  private View viewLlBack;

  private View viewBtnClear;

  private View viewBtnSave;

  @UiThread
  public SignatureEditActivity_ViewBinding(SignatureEditActivity target) {
    // The decor view is the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureEditActivity_ViewBinding(final SignatureEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The layout's view must be a SignatureEditActivity.PadView, or this throws naming vPad.
    target.vPad = Utils.findRequiredViewAsType(source, R.id.v_pad, "field 'vPad'", SignatureEditActivity.PadView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    // Debounced against rapid repeat clicks; the clicked view goes on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    SignatureEditActivity target = this.target;
    // target is nulled here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.vPad = null;

    // The listeners hold the activity; removing them lets it be freed.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
