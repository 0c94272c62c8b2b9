/*
 * Connects WebFragment's annotated fields to views found by id, and routes clicks on four views to
 * onViewClicked through debouncing listeners. Each clickable view is kept in a field of this
 * binder so that unbind can detach its listener. unbind clears the fragment's fields and these
 * references, and throws if called a second time.
 */
package com.calnevan.lxkj.main.ui.fragment;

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

public class WebFragment_ViewBinding implements Unbinder {

    private WebFragment target;

    private View ivLoadFailImageView;
    private View tvTipView;
    /**
     * Kept only so that unbind can remove this view's listener.
     */
    private View  noNetworkView;
    /**
     * ll_back has no field in the fragment, so this reference is the only handle unbind has to it.
     */
    private View backView;
    @UiThread
    public WebFragment_ViewBinding(final WebFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks these ids or the views have other types.
        target.srlWeb = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srlWeb'", SmartRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        View view;
        // The view is found untyped and cast separately because the same view also receives the
        // click listener; the description names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage' and method 'onViewClicked'");
        target.ivLoadFailImage = Utils.castView(view, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
        ivLoadFailImageView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView' and method 'onViewClicked'");
        target.layoutShowNoNetworkView = Utils.castView(view, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
        noNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a click target, with no fragment field to assign.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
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
        // Target is copied to a local before being nulled so that its fields can still be cleared.
        WebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlWeb = null;
        target.mWebView = null;
        target.ivLoadFailImage = null;
        target.tvTip = null;
        target.layoutShowNoNetworkView = null;

        // Detaching the listeners releases the anonymous listeners' hold on the fragment.
        ivLoadFailImageView.setOnClickListener(null);
        ivLoadFailImageView = null;
        tvTipView.setOnClickListener(null);
        tvTipView = null;
        noNetworkView.setOnClickListener(null);
        noNetworkView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
