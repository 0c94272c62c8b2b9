package com.calnevan.lxkj.mine.entity;

import java.util.List;

/**
 * Asks for the refund of a paid contract order: the reason and the URLs of the uploaded images.
 */
public class RefundJsonBean {

    private String uid;
    private String ordernum;
    private String backreason;
    private List<String> backimage;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setBackreason(String backreason) {
        this.backreason = backreason;
    }

    public void setBackimage(List<String> backimage) {
        this.backimage = backimage;
    }
}
