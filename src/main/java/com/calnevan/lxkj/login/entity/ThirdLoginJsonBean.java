/*
 * Carries a third-party account's id, nickname, icon, kind and token, plus the phone and SMS code
 * once the binding screen adds them. Being Serializable lets the object pass between screens, for
 * example as an Intent extra.
 */
package com.calnevan.lxkj.login.entity;

import java.io.Serializable;

/**
 * A third-party login (threetype "1" QQ, "0" WeChat); handed to the binding screen, which adds the
 * phone and its SMS code.
 */
public class ThirdLoginJsonBean implements Serializable {

    private String thirdid;
    private String nickname;
    private String icon;
    private String threetype;
    private String token;
    private String phone;
    private String code;

    public void setThirdid(String thirdid) {
        this.thirdid = thirdid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setThreetype(String threetype) {
        this.threetype = threetype;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * getPhone is the only getter, so phone is the one field that can be read back from a filled
     * object.
     */
    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
