package com.calnevan.lxkj.login.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer to a request for an SMS code.
 */
public class SmsEntity extends BaseBean {
}
