/*
 * Stand-in for Umeng's share callback (see UMShareAPI).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onResult(SHARE_MEDIA platform);

    void onCancel(SHARE_MEDIA platform);
}
