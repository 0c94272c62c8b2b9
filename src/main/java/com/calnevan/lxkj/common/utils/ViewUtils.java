package com.calnevan.lxkj.common.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewUtils {

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils get() {
        return INSTANCE;
    }

    /**
     * Lets go of a closed screen's views: each drawable drops its callback to the view that shows
     * it, so that no drawable kept elsewhere holds the screen.
     */
    public void gcViews(View view) {
        release(view.getBackground());
        if (view instanceof ImageView) {
            release(((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                gcViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void release(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }
}
