package com.calnevan.lxkj.mine.entity;

/**
 * @desc 修改用户信息JsonBean: the new nickname and the URL of the new head image.
 */
public class InfoJsonBean {

    private String uid;
    private String nickname;
    private String icon;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
