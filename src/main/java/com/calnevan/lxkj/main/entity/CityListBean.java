/*
 * Holds the city list response: each entry is an id (cid) and a name, readable through getters
 * only.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The cities the service runs in (getcityList).
 */
public class CityListBean extends BaseBean {

    /**
     * Stays null when nothing fills it, so check it before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }
}
