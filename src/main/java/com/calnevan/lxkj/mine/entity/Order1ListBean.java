/*
 * Carries one page of course-order rows; the result fields come from BaseBean, and each row
 * exposes its String values through getters only, with nothing to set them from app code.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the member's course orders.
 */
public class Order1ListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Unlike the contract-order row, this row is not Serializable, so it cannot be put in an
     * Intent as a whole.
     */
    public static class DataListBean {
        private String couid;
        private String image;
        private String ordernum;
        private String title;
        /**
         * Price is a string as received; parse it before any arithmetic.
         */
        private String price;
        private String descs;
        private String adtime;
        private String state;

        public String getCouid() {
            return couid;
        }

        public String getImage() {
            return image;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDescs() {
            return descs;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getState() {
            return state;
        }
    }
}
