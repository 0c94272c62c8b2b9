/*
 * Stand-in for AndPermission's invisible request screen (see AndPermission): asks the system for the
 * missing permissions and hands the outcome to the waiting request.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.os.Bundle;

public class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
        PermissionRequest request = PermissionRequest.pending;
        PermissionRequest.pending = null;
        if (request != null) {
            request.answer();
        }
    }
}
