package com.calnevan.lxkj.mine.entity;

/**
 * A request about the member's money: a page of bills, or (uid alone) the last withdrawal's card.
 */
public class BillListJsonBean {

    private String uid;
    private String nowPage;
    private String pageCount;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
