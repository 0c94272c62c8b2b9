/*
 * Request body for rating a contract order, filled only through setters.
 */
package com.calnevan.lxkj.mine.entity;

import java.util.List;

/**
 * Evaluates a contract order: stars, text and the URLs of the uploaded images.
 */
public class AddEvaluateJsonBean {

    private String uid;
    private String ordernum;
    /**
     * The star count is kept as text, as the request carries it.
     */
    private String star;
    private String content;
    /**
     * The caller's list is stored as given, so later changes to it show here.
     */
    private List<String> images;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
