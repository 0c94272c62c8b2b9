package com.calnevan.lxkj.login.entity;

/**
 * A login with phone and password (MD5), and the device's push token.
 */
public class LoginJsonBean {

    private String phone;
    private String password;
    private String token;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
