/*
 * Request body for feedback: the user and the feedback text.
 */
package com.calnevan.lxkj.mine.entity;

/**
 * @desc 意见反馈JsonBean
 */
public class FeedbackJsonBean {

    private String uid;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
