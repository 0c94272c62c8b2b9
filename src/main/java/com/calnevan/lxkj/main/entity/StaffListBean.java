/*
 * Holds one page of the housekeeper list: the number of pages and the rows of this page. Each row
 * carries the hid that opens the detail screen and the fields shown in a list item.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * One page of housekeepers (gethousekeeperlist).
 */
public class StaffListBean extends BaseBean {

    /**
     * A whole number as text; ServiceFragment parses it with Integer.parseInt to decide whether
     * another page follows.
     */
    private String totalPage;
    /**
     * ServiceFragment appends every row of this list to the list it shows.
     */
    private List<DataListBean> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String hid;
        private String image;
        private String nickname;
        private String age;
        private String cjname;
        private String provincename;
        private String cityname;
        private String experience;

        public String getHid() {
            return hid;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getCjname() {
            return cjname;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getExperience() {
            return experience;
        }
    }
}
