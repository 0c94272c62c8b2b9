package com.calnevan.lxkj.main.entity;

import java.io.Serializable;

/**
 * The request that saves a signature of a contract order: the member's (signimg3) or the
 * housekeeper's (signimg2), as the URL of the uploaded image.
 */
public class SignatureJsonBean implements Serializable {

    private String uid;
    private String ordernum;
    private String signimg2;
    private String signimg3;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setSignimg2(String signimg2) {
        this.signimg2 = signimg2;
    }

    public void setSignimg3(String signimg3) {
        this.signimg3 = signimg3;
    }
}
