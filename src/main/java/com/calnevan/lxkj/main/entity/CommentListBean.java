/*
 * Holds one page of a housekeeper's comments and the total page count; each comment has the
 * author's icon and name, the text, a rating and a list of pictures.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of a housekeeper's comments (gethousekeeperevaluatelist); star is the rating as text.
 */
public class CommentListBean extends BaseBean {

    private String totalPage;
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String usericon;
        private String username;
        private String content;
        /**
         * Because star is text, it must be parsed before use as a number, e.g.
         * Float.parseFloat("4.5") gives 4.5; a null value throws there.
         */
        private String star;
        private List<String> images;

        public String getUsericon() {
            return usericon;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getStar() {
            return star;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
