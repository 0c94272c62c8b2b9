/*
 * Shows a short or long toast on the application context from BaseApplication.getIns(), so callers
 * need no Context of their own.
 */
package com.calnevan.lxkj.common.utils;

import android.widget.Toast;

import com.calnevan.lxkj.common.base.BaseApplication;

public class ToastUtils {

    public static void showShortToast(String message) {
        Toast.makeText(BaseApplication.getIns(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(BaseApplication.getIns(), message, Toast.LENGTH_LONG).show();
    }
}
