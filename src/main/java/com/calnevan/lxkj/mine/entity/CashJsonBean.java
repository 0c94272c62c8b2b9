/*
 * Request body for a withdrawal, filled through setters.
 */
package com.calnevan.lxkj.mine.entity;

/**
 * A withdrawal to a bank card, with the MD5 of the pay password.
 */
public class CashJsonBean {

    private String uid;
    private String bankname;
    private String username;
    private String banknum;
    /**
     * The amount is text; the setters store values as given with no check, so validating the
     * amount and card falls to the caller.
     */
    private String money;
    private String remarks;
    private String paypassword;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
