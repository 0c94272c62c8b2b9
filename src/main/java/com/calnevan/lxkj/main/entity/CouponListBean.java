/*
 * Holds a list of coupons, each with an id, a type, the amount taken off, a title and an end time,
 * all strings with getters only.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * A list of coupons. type "0" fits any order; price is the amount taken off.
 */
public class CouponListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String couponid;
        /**
         * Compare the type as text, e.g. "0".equals(getType()), which returns false rather than
         * throwing when type is null.
         */
        private String type;
        private String price;
        private String title;
        /**
         * endtime is kept as the text received; this class fixes no format for it.
         */
        private String endtime;

        public String getCouponid() {
            return couponid;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
