/*
 * Holds the company site's detail: one dataobject with text fields and two lists of picture URLs.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The company site (getwebsitesdetail): licence image, text, address, phone, and the pictures of
 * the premises and of the honours.
 */
public class WebsiteBean extends BaseBean {

    /**
     * Null when the response has no dataobject.
     */
    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean {
        private String license;
        private String descs;
        private String address;
        private String phone;
        /**
         * Both picture lists start empty, so until something assigns them they are not null and a
         * caller can loop over them at once.
         */
        private List<String> environmentimg = new ArrayList<>();
        private List<String> honorimg = new ArrayList<>();

        public String getLicense() {
            return license;
        }

        public String getDescs() {
            return descs;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getEnvironmentimg() {
            return environmentimg;
        }

        public List<String> getHonorimg() {
            return honorimg;
        }
    }
}
