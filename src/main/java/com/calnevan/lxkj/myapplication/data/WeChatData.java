/*
 * Gson model of the pay answer: the base result fields plus body, whose fields payWX copies into
 * WeChat's pay request.
 */
package com.calnevan.lxkj.myapplication.data;

import com.calnevan.lxkj.common.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of weixinpay: body, the fields of the WeChat pay request for the order.
 */
public class WeChatData extends BaseBean {

    /**
     * Null when the answer has no body.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the JSON key "package" is mapped onto this field.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a string, since the pay request's timeStamp takes a string.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
