/*
 * Binds WebsiteActivity's title, share icon, profile text and image views and both grids, and
 * routes share and back clicks to onViewClicked through debounced listeners. unbind clears every
 * bound field, detaches both listeners and throws if called twice.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class WebsiteActivity_ViewBinding implements Unbinder {
  private WebsiteActivity target;

  private View ivShareClickView;

  private View llBackClickView;

  @UiThread
  public WebsiteActivity_ViewBinding(WebsiteActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteActivity_ViewBinding(final WebsiteActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The share icon is bound both as a field and as a click source, so its view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws when the id is missing or the view type differs, so the layout
    // must declare all these ids.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvImage1 = Utils.findRequiredViewAsType(source, R.id.rv_image1, "field 'rvImage1'", RecyclerView.class);
    target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
    // ll_back has only a click binding, no field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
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
    WebsiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivShare = null;
    target.ivTitle = null;
    target.tvInfo = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.rvImage1 = null;
    target.rvImage2 = null;

    // Removing the listeners drops the views' references to the activity once unbound.
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
