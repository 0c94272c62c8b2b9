/*
 * Opens Umeng's share panel for a web link with a title, description and thumbnail. The panel is
 * limited to WeChat chat, WeChat Moments and QQ, and a toast reports whether the share went
 * through or was cancelled.
 */
package com.calnevan.lxkj.myapplication;

import android.app.Activity;

import com.calnevan.lxkj.common.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web pages through Umeng to WeChat, WeChat Moments and QQ.
 */
public class UmengShare {

    private UmengShare() {
    }

    /**
     * Prepares Umeng for a screen that shares.
     */
    public static UmengShare getInstance(Activity activity) {
        return new UmengShare();
    }

    public static void shareWeb2(Activity activity, String image, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // The thumbnail is built from the image string, with the activity as context.
        web.setThumb(new UMImage(activity, image));
        web.setDescription(description);
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.showShortToast("分享成功");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShortToast("分享取消");
                    }
                })
                .open();
    }
}
