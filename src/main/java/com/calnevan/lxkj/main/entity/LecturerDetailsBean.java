/*
 * Holds one lecturer's profile in a DataobjectBean: id, picture, name, title, course class name,
 * description and two picture lists. Unlike the course and cleaning detail objects, this
 * DataobjectBean is not Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * A lecturer's profile: picture, name, title, the class of courses taught, text and two rows of
 * pictures.
 */
public class LecturerDetailsBean extends BaseBean {

    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean {
        private String lecid;
        private String image;
        private String name;
        private String title;
        private String cname;
        private String descs;
        /**
         * Each list of picture strings is separate and may be null when the response lacks it.
         */
        private List<String> images1;
        private List<String> images2;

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

        public String getDescs() {
            return descs;
        }

        public List<String> getImages1() {
            return images1;
        }

        public List<String> getImages2() {
            return images2;
        }
    }
}
