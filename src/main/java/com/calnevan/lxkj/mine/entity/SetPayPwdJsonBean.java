package com.calnevan.lxkj.mine.entity;

/**
 * Sets the pay password (its MD5) with the SMS code sent to the member's phone.
 */
public class SetPayPwdJsonBean {

    private String uid;
    private String code;
    private String paypassword;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
