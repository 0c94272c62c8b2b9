package com.calnevan.lxkj.mine.entity;

/**
 * Asks for the member's check-ins in one month, times "yyyy-MM".
 */
public class QiandaoListJsonBean {

    private String uid;
    private String times;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
