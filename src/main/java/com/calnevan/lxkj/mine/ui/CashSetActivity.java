/*
 * Lets the user enter an amount and hands it back to the screen that started this one. On submit,
 * the et_money text goes into a Bundle under "money" and is set as the result with code 2. The
 * screen then finishes.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;

/**
 * 设置金额
 */

public class CashSetActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_money)
    EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_set;
    }

    @Override
    protected void initView() {
        titleText.setText("设置金额");
    }

    @OnClick({R2.id.ll_back, R2.id.tv_remarks, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_remarks) {
        } else if (id == R.id.btn_submit) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The text is passed as typed. An empty field sends an empty string, since nothing
            // checks it.
            bundle.putString("money",etMoney.getText().toString());
            intent.putExtras(bundle);
            // The caller must check for result code 2, not RESULT_OK, to read the amount.
            setResult(2,intent);
            ViewManager.getInstance().finishActivity();
        }
    }
}
