/*
 * Connects UpdatePhoneActivity's view fields and clicks to its layout. The constructor looks up
 * each required view, assigns the activity's fields, and routes three click targets to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and may run
 * only once.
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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private UpdatePhoneActivity target;

    /**
     * Held only so unbind can detach their listeners. The back view has no activity field, so it
     * is kept solely here.
     */
    private View view2131493465;
    private View view2131492951;
    private View view2131493167;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        // Searches from the window's decor view, so all bound ids must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or its view has another
        // type, so layout changes surface as soon as binding runs.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", ClearEditText.class);
        target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
        target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
        view2131493465 = view;
        // The captured target receives the clicked view and branches on its id; the debouncing
        // listener drops taps that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view2131492951 = view;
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
        UpdatePhoneActivity target = this.target;
        // this.target is cleared just below, so a second call reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.etRegisterMobile = null;
        target.etRegisterYzm = null;
        target.tvRegisterGetCode = null;
        target.btnRegister = null;

        // Detaching the listeners releases their captured reference to the activity.
        view2131493465.setOnClickListener(null);
        view2131493465 = null;
        view2131492951.setOnClickListener(null);
        view2131492951 = null;
        view2131493167.setOnClickListener(null);
        view2131493167 = null;
    }
}
