package com.calnevan.lxkj.main.entity;

/**
 * A cleaning class row: the class row with the class id (cid) its page lists.
 */
public class ClassCleanAllBean extends ClassAllBean {

    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
