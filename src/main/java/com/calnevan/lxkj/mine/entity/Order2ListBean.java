/*
 * Carries one page of cleaning-order rows shaped like the course rows, with cleansid and name in
 * place of couid and title; the result fields come from BaseBean and all values are read-only
 * strings.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the member's cleaning service orders.
 */
public class Order2ListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Not Serializable, so a row cannot be handed to another screen as one Intent extra.
     */
    public static class DataListBean {
        private String cleansid;
        private String image;
        private String ordernum;
        private String name;
        /**
         * Price is a string as received; parse it before any arithmetic.
         */
        private String price;
        private String descs;
        private String adtime;
        private String state;

        public String getCleansid() {
            return cleansid;
        }

        public String getImage() {
            return image;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getName() {
            return name;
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
