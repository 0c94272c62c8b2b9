package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer of memberordersignup: the contract order is signed up and holds the sum to pay.
 */
public class Contract extends BaseBean {
}
