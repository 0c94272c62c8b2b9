package com.calnevan.lxkj.mine.entity;

/**
 * Asks for one page of the member's contract orders of one tab (type: 0 all, 1 to pay, 2 to
 * evaluate).
 */
public class OrderListJsonBean {

    private String uid;
    private String type;
    private String nowPage;
    private String pageCount;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
