package com.calnevan.lxkj.mine.entity;

/**
 * A page request for the member's withdrawals in one state ("-1" for all of them).
 */
public class CashRecordJsonBean {

    private String uid;
    private String state;
    private String nowPage;
    private String pageCount;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
