/*
 * Binds WebViewActivity's view fields from a root view and routes clicks on the fail image, tip
 * text, no-network panel and back button to onViewClicked through debounced listeners. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls every
 * field it set and may run only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View ivLoadFailImageClickView;

  private View tvTipClickView;

  private View layoutShowNoNetworkClickView;

  private View llBackClickView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The single-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every bound id.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
    target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
    ivLoadFailImageClickView = view;
    // The debounced listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
    target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
    layoutShowNoNetworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field, only a click binding, so its view is kept solely for unbind.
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
    WebViewActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srlWeb = null;
    target.mWebView = null;
    target.ivLoadFailImage = null;
    target.tvTip = null;
    target.layoutShowNoNetworkView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivLoadFailImageClickView.setOnClickListener(null);
    ivLoadFailImageClickView = null;
    tvTipClickView.setOnClickListener(null);
    tvTipClickView = null;
    layoutShowNoNetworkClickView.setOnClickListener(null);
    layoutShowNoNetworkClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
