/*
 * Holds one page of cleaning services: the total page count, and for each service its id, image,
 * name, price and description.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of cleaning services.
 */
public class CleaningListBean extends BaseBean {

    /**
     * totalPage arrives as text, so parse it before comparing it with the current page, e.g.
     * Integer.parseInt("3") gives 3; as strings, "10" sorts before "9".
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
        private String cleansid;
        private String image;
        private String name;
        private String price;
        private String descs;

        public String getCleansid() {
            return cleansid;
        }

        public String getImage() {
            return image;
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
    }
}
