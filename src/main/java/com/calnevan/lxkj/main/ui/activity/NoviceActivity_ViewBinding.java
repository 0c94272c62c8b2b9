/*
 * Binds NoviceActivity's title, list, empty placeholder and refresh layout fields to views found
 * by id. A debounced listener on the back area calls the activity's onViewClicked, which takes no
 * argument. unbind nulls the fields and detaches the listener, and it may run only once, since it
 * clears target and rejects a second call.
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

public class NoviceActivity_ViewBinding implements Unbinder {
    private NoviceActivity target;

    /**
     * Kept only so unbind can detach the back area's click listener.
     */
    private View backView;

    @UiThread
    public NoviceActivity_ViewBinding(NoviceActivity target) {
        // Uses the window's decor view as the root, so every id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoviceActivity_ViewBinding(final NoviceActivity target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        target.srlRecycle = Utils.findRequiredViewAsType(source, R.id.srl_recycle, "field 'srlRecycle'", SmartRefreshLayout.class);
        View view;
        // Found for its click only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls onViewClicked without the view, to match its no-argument signature.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoviceActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.rvRecycle = null;
        target.rlNull = null;
        target.srlRecycle = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
