/*
 * Holds the VIP memberships on offer, each with its id, name and price, all as text; the list is
 * null when the response carries none.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The VIP memberships on sale (vipprice).
 */
public class VipListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String vipid;
        private String name;
        /**
         * The price stays a string as sent, so parse it before any sum.
         */
        private String price;

        public String getVipid() {
            return vipid;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
