/*
 * Stand-in for the WeChat Open SDK's IWXAPI (com.tencent.mm.opensdk.openapi), the app's link to
 * WeChat, a billing service here, which is not rebuilt: a plain stand-in. Only the members the app
 * calls.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to WeChat, which answers later by starting the app's wxapi entry screen. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the Intent that started the entry screen and hands it on. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
