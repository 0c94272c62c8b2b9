package com.calnevan.lxkj.common.utils;

/**
 * One day cell of the check-in calendar: the day of the month and its status (1 checked in,
 * 2 weekend, 3 first day of the month).
 */
public class SignDateModel {

    private String content;
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
