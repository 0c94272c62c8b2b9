package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The help centre's entries: each a title and the URL of its page.
 */
public class HelpBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
