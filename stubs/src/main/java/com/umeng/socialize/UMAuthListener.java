/*
 * Stand-in for Umeng's social SDK (com.umeng.socialize): hears the result of a sign-in.
 * Only the members the app calls.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /**
     * The member signed in; data holds the account's uid, name and iconurl.
     */
    void onComplete(SHARE_MEDIA platform, Map<String, String> data);
}
