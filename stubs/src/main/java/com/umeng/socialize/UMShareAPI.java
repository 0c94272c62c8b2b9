/*
 * Stand-in for Umeng's social SDK (com.umeng.socialize), a sign-in and share service, which is not
 * rebuilt here: a plain stand-in that lets the app's own code run. Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Signs in on the platform and hands the account to the listener. The sign-in service is not
     * here: the stand-in answers at once for its test account on that platform.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String name = platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", "test-" + name + "-openid");
        data.put("name", name + "测试用户");
        data.put("iconurl", "http://img.housekeeping.example/head/" + name + ".png");
        listener.onComplete(platform, data);
    }

    /**
     * The real SDK hands the result of the sign-in or share screen to the listener waiting for it;
     * this stand-in answers its listeners at once, so no result is waited for.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
