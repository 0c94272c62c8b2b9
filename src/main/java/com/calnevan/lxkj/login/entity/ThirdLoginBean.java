package com.calnevan.lxkj.login.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer to a third-party login: isnewuser "1" when the account is known and logged in (uid,
 * type), "0" when it still has to be bound to a phone; after a binding, "0" with uid and type.
 */
public class ThirdLoginBean extends BaseBean {

    private String isnewuser;
    private String uid;
    private String type;

    public String getIsnewuser() {
        return isnewuser;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }
}
