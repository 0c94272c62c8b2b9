package com.calnevan.lxkj.common.bean;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer to a login or a registration: the member's uid and type.
 */
public class LoginBean extends BaseBean {

    private String uid;
    private String type;

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }
}
