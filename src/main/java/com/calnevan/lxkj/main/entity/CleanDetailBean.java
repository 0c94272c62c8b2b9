/*
 * Holds one cleaning service's detail: id, collected flag, name, price, description, web page URL,
 * a main image and an image list. The inner DataobjectBean declares Serializable, so it can be
 * handed to another screen.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A cleaning service's detail (getcleansdetail); the dataobject goes on to the order screen.
 */
public class CleanDetailBean extends BaseBean {

    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    /**
     * Serializable lets this object go into an Intent extra; its List field serializes only if the
     * list instance itself is Serializable, as ArrayList is.
     */
    public static class DataobjectBean implements Serializable {
        private String cleansid;
        private String iscoll;
        private String name;
        private String price;
        private String descs;
        private String url;
        private String image;
        private List<String> images;

        public String getCleansid() {
            return cleansid;
        }

        public String getIscoll() {
            return iscoll;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDescs() {
            return descs;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
