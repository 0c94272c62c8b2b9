/*
 * Carries one page of invitees, each with icon, nickname and adtime, plus totalPage for the number
 * of pages; the result fields come from BaseBean and every value is a read-only string.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the members who registered with the member's invitation code.
 */
public class ShareListBean extends BaseBean {

    /**
     * Parse this before comparing it with an int page counter.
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
        private String icon;
        private String nickname;
        private String adtime;

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdtime() {
            return adtime;
        }
    }
}
