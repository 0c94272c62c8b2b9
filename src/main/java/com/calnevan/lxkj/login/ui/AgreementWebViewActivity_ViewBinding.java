/*
 * Connects AgreementWebViewActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view by id, checks its type and assigns it to the matching field. It
 * also gives the four clickable views debouncing listeners that forward to onViewClicked. Those
 * four views are kept in fields so unbind can clear their listeners after nulling the activity's
 * fields, and a second unbind throws.
 */
package com.calnevan.lxkj.login.ui;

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

import com.calnevan.lxkj.login.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgreementWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AgreementWebViewActivity target;

  /**
   * Holds the view for R.id.ll_back. Each of these four fields keeps a clicked view so unbind can
   * remove its listener even after the activity's own fields are nulled.
   */
  private View view2131493167;

  private View view2131493120;

  private View view2131493421;

  private View view2131493156;

  @UiThread
  public AgreementWebViewActivity_ViewBinding(AgreementWebViewActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebViewActivity_ViewBinding(final AgreementWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails with the quoted description instead of leaving
    // the field null.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // Looked up as a plain View first because the same reference must both fill the field and
    // carry the click listener.
    view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
    target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
    view2131493120 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's single
    // click method, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    view2131493421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
    target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
    view2131493156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity, only the click method, so this binding's field
    // is its sole reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493167 = view;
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
    AgreementWebViewActivity target = this.target;
    // Clearing target before the work makes a second call fail here instead of calling
    // setOnClickListener on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srlWeb = null;
    target.mWebView = null;
    target.ivLoadFailImage = null;
    target.tvTip = null;
    target.layoutShowNoNetworkView = null;

    // The listeners are removed so these views no longer hold the inner classes that reference the
    // activity.
    view2131493120.setOnClickListener(null);
    view2131493120 = null;
    view2131493421.setOnClickListener(null);
    view2131493421 = null;
    view2131493156.setOnClickListener(null);
    view2131493156 = null;
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
  }
}
