/*
 * Response with one page of messages plus the total page count.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the member's messages.
 */
public class MsgListBean extends BaseBean {

    /**
     * The page total is text; parse it before any numeric comparison.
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
        private String adtime;
        private String content;
        private String title;

        public String getAdtime() {
            return adtime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
