/*
 * Stand-in for the WeChat Open SDK's BaseResp (com.tencent.mm.opensdk.modelbase), WeChat's answer
 * to a request, a billing service here, which is not rebuilt: a plain stand-in.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    /** 0 done, -2 left by the user, other values failed. */
    public int errCode;
}
