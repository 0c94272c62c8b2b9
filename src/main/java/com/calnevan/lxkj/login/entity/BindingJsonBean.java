package com.calnevan.lxkj.login.entity;

/**
 * A new phone for the member uid, proven by its SMS code.
 */
public class BindingJsonBean {

    private String uid;
    private String phone;
    private String code;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
