/*
 * Binds OrderAllActivity's title, tab layout and pager fields from the given root view. It
 * attaches a debounced click listener on ll_back that calls the no-argument onViewClicked().
 * unbind() nulls those fields and detaches the listener, and it throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.calnevan.lxkj.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnevan.lxkj.mine.R;

public class OrderAllActivity_ViewBinding implements Unbinder {
  private OrderAllActivity target;

  private View view2131493186;

  @UiThread
  public OrderAllActivity_ViewBinding(OrderAllActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAllActivity_ViewBinding(final OrderAllActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.stlOrder = Utils.findRequiredViewAsType(source, R.id.stl_order, "field 'stlOrder'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept so that unbind() can remove its listener.
    view2131493186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllActivity target = this.target;
    // Blocks a second unbind, because the listener field would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.stlOrder = null;
    target.vpOrder = null;

    view2131493186.setOnClickListener(null);
    view2131493186 = null;
  }
}
