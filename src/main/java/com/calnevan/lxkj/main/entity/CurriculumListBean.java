/*
 * Holds one page of a class's courses: the total page count, and for each course its id, picture,
 * title, price and description.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of the courses of a class.
 */
public class CurriculumListBean extends BaseBean {

    /**
     * totalPage is text, so parse it before comparing it with the page number, e.g. "2" becomes 2;
     * in string order "10" would come before "9".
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
        private String couid;
        private String image;
        private String title;
        private String price;
        private String descs;

        public String getCouid() {
            return couid;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDescs() {
            return descs;
        }
    }
}
