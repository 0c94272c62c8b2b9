/*
 * Binds the lecturer detail screen's views to fields of LecturerDetailActivity and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id under a
 * root view, stores it in the matching activity field, and attaches debounced listeners to the
 * share icon and the back area. Both listeners call the same onViewClicked, which tells them apart
 * by the clicked view. The two clickable views are also kept here so unbind can detach their
 * listeners; unbind may run only once, because it clears target and rejects a second call.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.lxkj.main.R;

public class LecturerDetailActivity_ViewBinding implements Unbinder {
    private LecturerDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener; the back area has no field on the
     * activity.
     */
    private View ivShareView;
    private View backView;

    @UiThread
    public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LecturerDetailActivity_ViewBinding(final LecturerDetailActivity target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        View view;
        // Looked up once and used for both the ivShare field and the click handler, so both refer
        // to the same view instance.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rvImage1 = Utils.findRequiredViewAsType(source, R.id.rv_image1, "field 'rvImage1'", RecyclerView.class);
        target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
        // The back area is bound for its click only and is not stored on the activity.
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
        LecturerDetailActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the guard above.
        this.target = null;

        target.titleText = null;
        target.ivShare = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvInfo = null;
        target.tvContent = null;
        target.tvType = null;
        target.rvImage1 = null;
        target.rvImage2 = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
