/*
 * Binds CashRecordActivity's title, tab bar and pager fields to the layout. It routes ll_back
 * clicks to onViewClicked through a debounced listener. unbind() clears those fields and the
 * listener, and throws if called again after the bindings are cleared.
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

public class CashRecordActivity_ViewBinding implements Unbinder {
  private CashRecordActivity target;

  private View llBackView;

  @UiThread
  public CashRecordActivity_ViewBinding(CashRecordActivity target) {
    // Uses the decor view so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRecordActivity_ViewBinding(final CashRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. A layout without these
    // views therefore fails at binding time rather than later.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.stlCashRecord = Utils.findRequiredViewAsType(source, R.id.stl_cash_record, "field 'stlCashRecord'", SlidingTabLayout.class);
    target.vpCashRecord = Utils.findRequiredViewAsType(source, R.id.vp_cash_record, "field 'vpCashRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    CashRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.stlCashRecord = null;
    target.vpCashRecord = null;

    // Only ll_back's view is kept, since it is the only one with a listener to remove.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
