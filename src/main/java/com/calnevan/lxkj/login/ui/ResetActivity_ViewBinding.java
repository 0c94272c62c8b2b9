/*
 * Connects ResetActivity's view fields and click handling to its layout. The constructor looks up
 * each required view by id, stores it into the activity's fields, and wires three click targets to
 * onViewClicked through debouncing listeners, keeping those targets in its own fields. unbind
 * reverses all of this and may run only once per instance.
 */
package com.calnevan.lxkj.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;

/**
 * 忘记密码
 */

public class ResetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null here and throws.
     */
    private ResetActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners. The back view
     * has no field in the activity, so this is the only reference to it.
     */
    private View view2131493167;
    private View view2131493466;
    private View view2131492952;

    @UiThread
    public ResetActivity_ViewBinding(ResetActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present in
        // the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetActivity_ViewBinding(final ResetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or its view has another type. A layout change that drops or retypes one of these views
        // therefore fails as soon as binding runs.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.etResetMobile = Utils.findRequiredViewAsType(source, R.id.et_reset_mobile, "field 'etResetMobile'", ClearEditText.class);
        target.etResetYzm = Utils.findRequiredViewAsType(source, R.id.et_reset_yzm, "field 'etResetYzm'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_getCode, "field 'tvResetGetCode' and method 'onViewClicked'");
        target.tvResetGetCode = Utils.castView(view, R.id.tv_reset_getCode, "field 'tvResetGetCode'", TextView.class);
        view2131493466 = view;
        // The listener captures target and passes on the clicked view, so onViewClicked tells the
        // three targets apart by view id. DebouncingOnClickListener drops taps that arrive before
        // the main thread has finished handling the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etResetPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd, "field 'etResetPwd'", ClearEditText.class);
        target.etOkPwd = Utils.findRequiredViewAsType(source, R.id.et_ok_pwd, "field 'etOkPwd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reset_ok, "field 'btnResetOK' and method 'onViewClicked'");
        target.btnResetOK = Utils.castView(view, R.id.btn_reset_ok, "field 'btnResetOK'", Button.class);
        view2131492952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131493167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ResetActivity target = this.target;
        // Because this.target is cleared next, any later call lands on this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.etResetMobile = null;
        target.etResetYzm = null;
        target.tvResetGetCode = null;
        target.etResetPwd = null;
        target.etOkPwd = null;
        target.btnResetOK = null;

        // Removing each listener drops its captured reference to the activity, so the views no
        // longer keep the activity reachable through it.
        view2131493466.setOnClickListener(null);
        view2131493466 = null;
        view2131492952.setOnClickListener(null);
        view2131492952 = null;
        view2131493167.setOnClickListener(null);
        view2131493167 = null;
    }
}
