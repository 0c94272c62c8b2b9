package com.calnevan.lxkj.myapplication.payUtils;

/**
 * Implemented by a screen that pays through PayUtils: hears how the Alipay or WeChat payment ended.
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
