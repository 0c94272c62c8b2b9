/*
 * Holds the hot search words as a list of entries, each wrapping one content string.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The hot search words (hotsearch).
 */
public class KeywordsBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        /**
         * content is the search word; an entry holds nothing else.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
