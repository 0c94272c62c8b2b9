/*
 * Binds SearchCruxActivity's title, search box and two tag layouts from its layout. Clicks on the
 * back, search-icon and close views go to its onViewClicked, which tells them apart by view id.
 * unbind nulls the four fields and removes the three listeners, and throws if it is called a
 * second time.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText2;
import com.calnevan.lxkj.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCruxActivity_ViewBinding implements Unbinder {
    private SearchCruxActivity target;

    /**
     * The three view references exist only so that unbind can remove each click listener.
     */
    private View llBackViewSource;

    private View ivRightViewSource;

    private View ivCloseViewSource;

    @UiThread
    public SearchCruxActivity_ViewBinding(SearchCruxActivity target) {
        // Binding against the decor view makes the whole window the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCruxActivity_ViewBinding(final SearchCruxActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type, and
        // the error message names the field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText2.class);
        target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
        target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackViewSource = view;
        // The listeners are debounced through a shared flag, so rapid taps on this or any other
        // bound view collapse into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseViewSource = view;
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
        SearchCruxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call hits the exception above.
        this.target = null;

        target.titleText = null;
        target.etSearch = null;
        target.tflHot = null;
        target.tflHistory = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        llBackViewSource.setOnClickListener(null);
        llBackViewSource = null;
        ivRightViewSource.setOnClickListener(null);
        ivRightViewSource = null;
        ivCloseViewSource.setOnClickListener(null);
        ivCloseViewSource = null;
    }
}
