/*
 * Response with one page of withdrawal rows, each holding its amount, time and state as strings.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the member's withdrawals; state "0" under review, "1" succeeded, "2" failed.
 */
public class CashRecordBean extends BaseBean {

    /**
     * No setter here, so it is null until deserialization fills it.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String money;
        private String adtime;
        private String state;

        public String getMoney() {
            return money;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getState() {
            return state;
        }
    }
}
