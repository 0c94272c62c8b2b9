package com.calnevan.lxkj.myapplication.payUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.calnevan.lxkj.myapplication.data.WeChatData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order through the Alipay or WeChat SDK and tells the screen that started the payment
 * (the context last given to getInstance, when it is a PayResultListener) how it ended.
 */
public class PayUtils implements IWXAPIEventHandler {

    private static final PayUtils INSTANCE = new PayUtils();
    private static Context context;
    private static IWXAPI wxApi;

    public static PayUtils getInstance(Context context) {
        PayUtils.context = context;
        return INSTANCE;
    }

    /**
     * Pays the signed Alipay order string. The SDK blocks until the cashier closes, so it runs on
     * its own thread; resultStatus "9000" is paid, "6001" left by the user.
     */
    public static void payAli(String title, final String orderInfo) {
        final Activity activity = (Activity) context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        report("9000".equals(status) ? 0 : "6001".equals(status) ? -2 : -1);
                    }
                });
            }
        }).start();
    }

    /** Sends the WeChat pay request; WeChat answers through WXPayEntryActivity and handleWX. */
    public static void payWX(String title, WeChatData.BodyBean body) {
        wxApi = WXAPIFactory.createWXAPI(context, body.getAppid());
        wxApi.registerApp(body.getAppid());
        PayReq req = new PayReq();
        req.appId = body.getAppid();
        req.partnerId = body.getPartnerid();
        req.prepayId = body.getPrepayid();
        req.packageValue = body.getPackageValue();
        req.nonceStr = body.getNoncestr();
        req.timeStamp = body.getTimestamp();
        req.sign = body.getSign();
        wxApi.sendReq(req);
    }

    /** WeChat's answer, from the Intent that started WXPayEntryActivity. */
    public static void handleWX(Intent intent) {
        if (wxApi != null) {
            wxApi.handleIntent(intent, INSTANCE);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        report(resp.errCode);
    }

    /** 0 paid, -2 left by the user, anything else failed. */
    private static void report(int code) {
        if (!(context instanceof PayResultListener)) {
            return;
        }
        PayResultListener listener = (PayResultListener) context;
        if (code == 0) {
            listener.onPaySuccess();
        } else if (code == -2) {
            listener.onPayCancel();
        } else {
            listener.onPayError();
        }
    }
}
