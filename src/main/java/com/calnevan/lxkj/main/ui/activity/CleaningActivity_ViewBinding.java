/*
 * Binds CleaningActivity's views by id from the source view into its four fields and routes clicks
 * on ll_back through a debounced listener to onViewClicked. The one-argument form reads from the
 * window's decor view, so the content view must already be set. unbind clears those fields and the
 * listener, and it throws if it has already run.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.widget.NoScrollViewPager;
import com.calnevan.lxkj.main.R;

public class CleaningActivity_ViewBinding implements Unbinder {
  private CleaningActivity target;

  private View llBackView;

  @UiThread
  public CleaningActivity_ViewBinding(CleaningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleaningActivity_ViewBinding(final CleaningActivity target, View source) {
    this.target = target;

    View view;
    // The ll_back lookup is shared by the llBack field and the click handler, so its error text
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.vpClass = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'vpClass'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleaningActivity target = this.target;
    // Once the first unbind has nulled target, any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.titleText = null;
    target.rvClass = null;
    target.vpClass = null;

    // The click listener refers to the activity, so detaching it ends that reference after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
