package com.calnevan.lxkj.common.bean;

/**
 * Asks for an SMS code to be sent to the phone.
 */
public class SmsJsonBean {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
