package com.calnevan.lxkj.myapplication.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.calnevan.lxkj.myapplication.payUtils.PayUtils;

/**
 * The screen WeChat starts to answer a payment (PACKAGE.wxapi.WXPayEntryActivity): hands the
 * answer to PayUtils and closes.
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayUtils.handleWX(getIntent());
        finish();
    }
}
