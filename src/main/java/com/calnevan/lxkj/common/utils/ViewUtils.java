package com.calnevan.lxkj.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Frees a screen's views when it goes away, so that their images and backgrounds can be collected.
 */
public class ViewUtils {

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils get() {
        return INSTANCE;
    }

    /**
     * Drops the background and image of the view and of every view under it, then detaches the
     * children (an AdapterView's children belong to its adapter and stay).
     */
    public void gcViews(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
            view.setBackground(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                gcViews(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
