/*
 * Stand-in for Umeng's shared picture (see UMShareAPI): the picture's URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
