/*
 * Connects SetActivity's layout to its code. The constructor finds the title text view and eight
 * clickable views by id and stores the title in the activity's field. It gives each clickable view
 * a debouncing listener that forwards to onViewClicked. Each clickable view is also kept in its
 * own field so unbind can later remove its listener and drop the reference. unbind may run once; a
 * second call throws.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.mine.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to detect that
   * bindings were already cleared.
   */
  private SetActivity target;

  /**
   * Each of these eight fields holds one clickable view, in the order the constructor finds them,
   * so unbind can reach it again.
   */
  private View view2131493186;

  private View view2131493338;

  private View view2131493337;

  private View view2131492948;

  private View view2131493336;

  private View view2131493339;

  private View view2131493334;

  private View view2131493335;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The one-argument form searches the activity window's decor view, so the views are found only
    // if the layout is already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Every clickable view uses this same pattern. DebouncingOnClickListener ignores clicks that
    // arrive before the re-enable it posts to the main thread has run, so a quick double tap calls
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_phone, "method 'onViewClicked'");
    view2131493338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_PayPwd, "method 'onViewClicked'");
    view2131493337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    view2131492948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_LoginPwd, "method 'onViewClicked'");
    view2131493336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_resetPayPwd, "method 'onViewClicked'");
    view2131493339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_feedback, "method 'onViewClicked'");
    view2131493334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_help, "method 'onViewClicked'");
    view2131493335 = view;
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
    SetActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's reference so it no longer holds the view after unbinding.
    target.titleText = null;

    // Removing each listener drops the view's link to the anonymous listener, which captures
    // target.
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131493338.setOnClickListener(null);
    view2131493338 = null;
    view2131493337.setOnClickListener(null);
    view2131493337 = null;
    view2131492948.setOnClickListener(null);
    view2131492948 = null;
    view2131493336.setOnClickListener(null);
    view2131493336 = null;
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
    view2131493334.setOnClickListener(null);
    view2131493334 = null;
    view2131493335.setOnClickListener(null);
    view2131493335 = null;
  }
}
