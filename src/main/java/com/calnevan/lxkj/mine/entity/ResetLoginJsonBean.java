package com.calnevan.lxkj.mine.entity;

/**
 * @desc 修改登录密码JsonBean: the old and the new login password (MD5).
 */
public class ResetLoginJsonBean {

    private String uid;
    private String oldpassword;
    private String password;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
