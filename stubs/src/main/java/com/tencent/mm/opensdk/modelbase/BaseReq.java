/*
 * Stand-in for the WeChat Open SDK's BaseReq (com.tencent.mm.opensdk.modelbase), the base of the
 * requests sent to WeChat, a billing service here, which is not rebuilt: a plain stand-in.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
