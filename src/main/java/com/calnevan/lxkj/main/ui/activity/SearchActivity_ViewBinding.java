/*
 * Wires a SearchActivity's view fields to the views in its layout, sends clicks on the back view
 * to its onViewClicked, and undoes both in unbind. The constructor must run on the UI thread after
 * the layout is set, because each required lookup throws if its id is missing or has the wrong
 * type. unbind may run only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText2;
import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the back view.
     */
    private View viewSource;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText2.class);
        target.srlSearch = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'srlSearch'", SmartRefreshLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewSource = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls onViewClicked once.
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
        // target is cleared before the fields, so a second unbind hits the exception instead of
        // nulling the fields again.
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.srlSearch = null;
        target.rvSearch = null;
        target.rlNull = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
