/*
 * Stand-in for AndPermission (com.yanzhenjie.permission), which is not served in a form that fits:
 * checks runtime permissions for real, asks for the missing ones through PermissionActivity, and
 * answers onGranted when all are held, else onDenied with those still missing. Only the members the
 * app calls.
 */
package com.yanzhenjie.permission;

import android.content.Context;

public class AndPermission {

    public static Options with(Context context) {
        return new Options(context);
    }
}
