/*
 * Binds CurriculumAllActivity's title, category list and pager fields, and sends taps on the back
 * view to onViewClicked. That method takes no argument, so the clicked view is discarded. unbind
 * clears these fields and the listener and may be called only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.widget.NoScrollViewPager;
import com.calnevan.lxkj.main.R;

public class CurriculumAllActivity_ViewBinding implements Unbinder {
  private CurriculumAllActivity target;

  private View llBackView;

  @UiThread
  public CurriculumAllActivity_ViewBinding(CurriculumAllActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumAllActivity_ViewBinding(final CurriculumAllActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.vpClass = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'vpClass'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debounced, so a rapid second tap does not trigger a second finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rvClass = null;
    target.vpClass = null;

    // Removing the listener stops the view from holding the anonymous listener that refers to the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
