package com.calnevan.lxkj.common.bean;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer of zhifubaopay: body, the signed order string that the Alipay SDK pays.
 */
public class AliPayData0 extends BaseBean {

    private String body;

    public String getBody() {
        return body;
    }
}
