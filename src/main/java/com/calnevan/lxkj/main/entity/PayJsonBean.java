package com.calnevan.lxkj.main.entity;

/**
 * The request of the payment calls (memberRecharge, zhifubaopay, weixinpay, balancepay,
 * memberordersignup): only the fields that were set are sent.
 */
public class PayJsonBean {

    private String uid;
    private String ordernum;
    private String money;
    private String type;
    private String paypassword;
    private String cmid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }
}
