package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The member's check-ins in one month: the days checked in, and daystate, the days in a row.
 */
public class QiandaoListBean extends BaseBean {

    private String daystate;
    private List<DataListBean> dataList;

    public String getDaystate() {
        return daystate;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String days;

        public String getDays() {
            return days;
        }
    }
}
