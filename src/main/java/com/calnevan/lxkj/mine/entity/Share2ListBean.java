/*
 * Carries one page of referred-staff rows plus totalPage, the number of pages, which lets a caller
 * tell when it has reached the last page; the result fields come from BaseBean.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the staff the member referred; state "0" not yet registered, "1" registered.
 */
public class Share2ListBean extends BaseBean {

    /**
     * A string, so it must be parsed before being compared with a page number.
     */
    private String totalPage;
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String name;
        private String sex;
        private String idcard;
        private String phone;
        private String adtime;
        /**
         * State is a string, so compare it with "0" or "1" through equals, not as a number.
         */
        private String state;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getPhone() {
            return phone;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getState() {
            return state;
        }
    }
}
