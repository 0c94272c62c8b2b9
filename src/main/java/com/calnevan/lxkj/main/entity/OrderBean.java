package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer of a call that makes an order (VIP, cleaning, course, recharge): its order number.
 */
public class OrderBean extends BaseBean {

    private String ordernum;

    public String getOrdernum() {
        return ordernum;
    }
}
