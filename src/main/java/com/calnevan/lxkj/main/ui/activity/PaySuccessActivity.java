/*
 * Shows the payment result screen: getLayoutId names its layout, initView sets the title, and the
 * back bar and the OK button both just finish the activity through ViewManager.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;

public class PaySuccessActivity extends BaseActivity {


    @BindView(R2.id.title_text)
    TextView titleText;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        titleText.setText("支付结果");
    }


    @OnClick({R2.id.ll_back, R2.id.tv_ok})
    public void onViewClicked(View view) {
        // Both branches do the same thing, so either tap closes the screen; any other id is
        // ignored.
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_ok) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
