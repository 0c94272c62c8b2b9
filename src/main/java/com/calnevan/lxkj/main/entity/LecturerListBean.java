/*
 * Holds one page of lecturers, each with an id, picture, name, title and the class name of the
 * courses taught; LecturerAdapter binds these entries.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of lecturers.
 */
public class LecturerListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String lecid;
        private String image;
        private String name;
        private String title;
        /**
         * cname is the course class name that LecturerAdapter shows after its label.
         */
        private String cname;

        public String getLecid() {
            return lecid;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getCname() {
            return cname;
        }
    }
}
