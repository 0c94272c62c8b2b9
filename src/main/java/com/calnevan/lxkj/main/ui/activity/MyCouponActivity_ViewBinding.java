/*
 * Binds MyCouponActivity's title, list, refresh layout and empty placeholder fields to views found
 * by id. A debounced listener routes clicks on the back area to onViewClicked. unbind nulls those
 * fields and detaches the listener, and it may run only once. After unbind, rlNull is null, which
 * the activity's response handler checks for before using it.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    /**
     * Kept only so unbind can detach the back area's click listener.
     */
    private View backView;

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Searches the whole window, so the ids must be in the activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
        target.srlShop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srlShop'", SmartRefreshLayout.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        View view;
        // Found for its click only; no activity field receives it.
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
        MyCouponActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.rvCollection = null;
        target.srlShop = null;
        target.rlNull = null;

        // Removing the listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
