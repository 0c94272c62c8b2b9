package com.calnevan.lxkj.main.entity;

/**
 * The request about one housekeeper (hid) for the member: the résumé, a page of comments, the
 * collect toggle.
 */
public class StaffDetailJsonBean {

    private String uid, hid, nowPage, pageCount;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
