/*
 * Stand-in for the WeChat Open SDK's PayReq (com.tencent.mm.opensdk.modelpay), a WeChat pay
 * request, a billing service here, which is not rebuilt: a plain stand-in.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
