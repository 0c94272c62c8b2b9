/*
 * Binds SignatureActivity's title and image, and routes clicks on the image, back and save to its
 * onViewClicked(View). The image is both a field and a click source. Each click view is kept so
 * unbind() can detach it, and unbind() works only once.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class SignatureActivity_ViewBinding implements Unbinder {
    private SignatureActivity target;

    /**
     * These hold the click views only for unbind(); the activity keeps its own ivImage field.
     */
    private View ivImageViewSource;

    private View llBackViewSource;

    private View btnSaveViewSource;

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity target) {
        // No root given, so the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // One lookup feeds both the field and the listener; castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        ivImageViewSource = view;
        // Debounced click; the clicked view is passed on, the same for all three sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveViewSource = view;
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
        SignatureActivity target = this.target;
        // Reading and nulling target first makes any later unbind() throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields so they no longer point at views.
        target.titleText = null;
        target.ivImage = null;

        // Removing the listeners frees the activity that each anonymous listener captured.
        ivImageViewSource.setOnClickListener(null);
        ivImageViewSource = null;
        llBackViewSource.setOnClickListener(null);
        llBackViewSource = null;
        btnSaveViewSource.setOnClickListener(null);
        btnSaveViewSource = null;
    }
}
