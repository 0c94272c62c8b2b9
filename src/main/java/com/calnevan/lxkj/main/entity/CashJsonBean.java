package com.calnevan.lxkj.main.entity;

/**
 * A request that moves the member's money with the pay password: a withdrawal to an Alipay account
 * (accountnum, accountname), or a transfer into or out of the profit balance (money alone).
 */
public class CashJsonBean {

    private String uid;
    private String money;
    private String accountnum;
    private String accountname;
    private String paypassword;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccountnum(String accountnum) {
        this.accountnum = accountnum;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
