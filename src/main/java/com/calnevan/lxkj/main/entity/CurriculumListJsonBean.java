package com.calnevan.lxkj.main.entity;

/**
 * The request for a page of the courses of a class (cid).
 */
public class CurriculumListJsonBean {

    private String cid, nowPage, pageCount;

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
