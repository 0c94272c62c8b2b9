package com.calnevan.lxkj.myapplication;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signs in with QQ or WeChat through Umeng and hands the account on.
 */
public class UmengLogin {

    public interface LoginSuccessCallback {
        void getLoginData(String thirdId, String icon, String nickname);
    }

    /**
     * type "qq" signs in with QQ, "wx" with WeChat.
     */
    public static void shareLoginUmeng(Activity activity, String type, final LoginSuccessCallback callback) {
        SHARE_MEDIA platform = "qq".equals(type) ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
                callback.getLoginData(data.get("uid"), data.get("iconurl"), data.get("name"));
            }
        });
    }
}
