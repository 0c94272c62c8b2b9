/*
 * Holds one page of contract-order rows as parsed from a response: the BaseBean parent carries the
 * result fields and dataList the rows. Each row is a flat set of String values with getters only,
 * so its values come from parsing the response rather than from app code. The row type is
 * Serializable so that a whole row can travel in an Intent.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's contract orders (a housekeeper signed up through the platform).
 */
public class MyOrderListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /** A row; EvaluateAddActivity receives it as the Serializable extra "orderBean". */
    public static class DataListBean implements Serializable {
        /**
         * Every field is a String, which keeps the row Serializable; adding a field of a
         * non-serializable type would make passing the row as an extra fail.
         */
        private String ordernum;
        private String adtime;
        private String hname;
        private String hage;
        private String hexperience;
        private String hcjname;
        private String hdescs;
        /**
         * Amounts are kept as strings, so any sum or comparison must parse them first.
         */
        private String mediummoney;
        private String signupmoney;
        private String signstate2;
        private String signstate3;
        private String state;

        public String getOrdernum() {
            return ordernum;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getHname() {
            return hname;
        }

        public String getHage() {
            return hage;
        }

        public String getHexperience() {
            return hexperience;
        }

        public String getHcjname() {
            return hcjname;
        }

        public String getHdescs() {
            return hdescs;
        }

        public String getMediummoney() {
            return mediummoney;
        }

        public String getSignupmoney() {
            return signupmoney;
        }

        public String getSignstate2() {
            return signstate2;
        }

        public String getSignstate3() {
            return signstate3;
        }

        public String getState() {
            return state;
        }
    }
}
