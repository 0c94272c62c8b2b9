package com.calnevan.lxkj.main.entity;

/**
 * The request for a page of housekeepers, with an optional search keyword (content).
 */
public class StaffListJsonBean {

    private String content, nowPage, pageCount;

    public void setContent(String content) {
        this.content = content;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
