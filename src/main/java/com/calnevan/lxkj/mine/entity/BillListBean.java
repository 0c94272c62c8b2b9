/*
 * Response holding one page of bill rows; each row keeps its values as strings, so any formatting
 * or code mapping happens where the rows are read.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the member's money movements: state "0" in / "1" out; htype "0" balance, "1" WeChat,
 * "2" Alipay, "3" bank card.
 */
public class BillListBean extends BaseBean {

    /**
     * Never assigned in this class, so it stays null unless deserialization fills it; check before
     * iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One money movement.
     */
    public static class DataListBean {
        private String state;
        private String title;
        private String money;
        private String adtime;
        private String htype;

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getHtype() {
            return htype;
        }
    }
}
