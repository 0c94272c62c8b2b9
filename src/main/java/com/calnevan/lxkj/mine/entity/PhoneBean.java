/*
 * Wraps a single object, not a list: dataobject holds three phone strings and the weixin image
 * value, each read through a getter with no setters, while BaseBean carries the result fields.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The platform's phones and the image of its WeChat QR code.
 */
public class PhoneBean extends BaseBean {

    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean {
        private String phone1;
        private String phone2;
        private String phone3;
        private String weixin;

        public String getPhone1() {
            return phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public String getPhone3() {
            return phone3;
        }

        public String getWeixin() {
            return weixin;
        }
    }
}
