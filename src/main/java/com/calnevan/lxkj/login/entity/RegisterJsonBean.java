package com.calnevan.lxkj.login.entity;

/**
 * A registration (phone, code, MD5 password and pay password, optional invitation code), or a new
 * pay password for the member uid.
 */
public class RegisterJsonBean {

    private String phone;
    private String code;
    private String password;
    private String paypassword;
    private String invitationcode;
    private String uid;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setInvitationcode(String invitationcode) {
        this.invitationcode = invitationcode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
