/*
 * Binds ExchangeFailActivity's title view and forwards clicks on the back control to
 * onViewClicked. The back view is held in a field so unbind can remove its listener. Unbind also
 * clears the title field and throws if called a second time.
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

public class ExchangeFailActivity_ViewBinding implements Unbinder {
  private ExchangeFailActivity target;

  private View view2131493202;

  @UiThread
  public ExchangeFailActivity_ViewBinding(ExchangeFailActivity target) {
    // Searches from the window decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeFailActivity_ViewBinding(final ExchangeFailActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493202 = view;
    // Debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFailActivity target = this.target;
    // The cleared target marks a binding that is already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    view2131493202.setOnClickListener(null);
    view2131493202 = null;
  }
}
