/*
 * Connects a CityActivity to its inflated views. The constructor looks up each required view by id
 * inside the source view and stores it in the activity's fields. It attaches debounced click
 * listeners to tv_city, ll_back and iv_shauxin, and all three forward to the activity's single
 * onViewClicked handler. The one-argument constructor uses the window's decor view as the source,
 * so the activity's content view must already be set. unbind reverses this by clearing the
 * activity fields and detaching the three listeners.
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

import com.calnevan.lxkj.main.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * These views received click listeners and are held so unbind can detach them; ll_back and
   * iv_shauxin are bound for clicks only and have no field on the activity.
   */
  private View tvCityView;
  private View llBackView;
  private View ivShauxinView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // One lookup serves both the tvCity field and its click listener, so the description string
    // names both and a missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener collapses a burst of taps into one onViewClicked call, so the
    // activity does not see duplicate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shauxin, "method 'onViewClicked'");
    ivShauxinView = view;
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
    CityActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvCity = null;
    target.recyclerView = null;
    target.mIndexBar = null;
    target.tvSideBarHint = null;

    // Each listener captures the activity, so removing them drops those references once unbind has
    // run.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivShauxinView.setOnClickListener(null);
    ivShauxinView = null;
  }
}
