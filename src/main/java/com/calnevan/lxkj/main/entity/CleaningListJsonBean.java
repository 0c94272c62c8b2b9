package com.calnevan.lxkj.main.entity;

/**
 * The request for a page of cleaning services: the member, the class (cid) and the page.
 */
public class CleaningListJsonBean {

    private String uid, cid, nowPage, pageCount;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
