/*
 * Holds the course classes as id and name pairs. Unlike the other list beans, each entry also has
 * setters and a selected flag that the app sets itself.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The course classes; the screen marks the one whose page is shown as selected.
 */
public class ClassCurriculumListBean extends BaseBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String cid;
        private String name;
        /**
         * A boolean field starts false, so no class is selected until setSelected(true) runs.
         */
        private boolean selected;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
