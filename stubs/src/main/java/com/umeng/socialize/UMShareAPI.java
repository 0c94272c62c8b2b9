/*
 * Stand-in for Umeng's social SDK (com.umeng.socialize), a sign-in and share service, which is not
 * rebuilt here: a plain stand-in that lets the app's own code run. Only the members the app calls.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The real SDK hands the result of the sign-in or share screen to the listener waiting for it;
     * this stand-in answers its listeners at once, so no result is waited for.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
