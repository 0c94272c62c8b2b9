/*
 * Holds one course's detail in a single DataobjectBean made of string and list fields with getters
 * only. The inner object declares Serializable, so it can go to the next screen in an Intent.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A course: pictures, price, lecturers, text, where it is held (address and coordinates) and its
 * web page. The detail is handed on to the order screen.
 */
public class CurriculumDetailBean extends BaseBean {

    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean implements Serializable {
        private String couid;
        private String title;
        private String image;
        /**
         * image is one picture, while images is a list of pictures.
         */
        private List<String> images;
        private String price;
        /**
         * lecturers is a single string, unlike images, which is a list.
         */
        private String lecturers;
        private String descs;
        private String address;
        /**
         * The coordinates are text; for a map they must be parsed, e.g. Double.parseDouble("30.5")
         * gives 30.5, and a null value throws a NullPointerException there.
         */
        private String latitude;
        private String longitude;
        private String url;

        public String getCouid() {
            return couid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getPrice() {
            return price;
        }

        public String getLecturers() {
            return lecturers;
        }

        public String getDescs() {
            return descs;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getUrl() {
            return url;
        }
    }
}
