/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service, which is not
 * rebuilt here: a plain stand-in that lets the app's own code run. Only the members the app calls.
 * No payment is made through it: every order is answered unpaid, as when the user leaves the
 * Alipay cashier without paying.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string and answers how it ended in resultStatus ("9000" paid, "6001"
     * left by the user, others failed). The real SDK blocks, so callers call it off the main
     * thread. The stand-in answers "6001".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
