package com.calnevan.lxkj.mine.entity;

/**
 * A page request for the member's lists (messages, invited members, referred staff).
 */
public class MsgListJsonBean {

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
