package com.calnevan.lxkj.login.entity;

/**
 * A new login password (MD5) for the phone, proven by its SMS code.
 */
public class ResetJsonBean {

    private String phone;
    private String code;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
