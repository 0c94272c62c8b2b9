/*
 * Carries the user id with the old and new payment passwords as three string fields. Each field is
 * read and written through its own getter and setter with no checks, so any value, null included,
 * is kept exactly as given.
 */
package com.calnevan.lxkj.mine.entity;

/**
 * @desc 修改支付密码JsonBean
 */
public class ResetPayJsonBean {

    private String newpaypassword;
    private String oldpaypassword;
    private String uid;

    public String getNewpaypassword() {
        return newpaypassword;
    }

    public void setNewpaypassword(String newpaypassword) {
        this.newpaypassword = newpaypassword;
    }

    public String getOldpaypassword() {
        return oldpaypassword;
    }

    public void setOldpaypassword(String oldpaypassword) {
        this.oldpaypassword = oldpaypassword;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
