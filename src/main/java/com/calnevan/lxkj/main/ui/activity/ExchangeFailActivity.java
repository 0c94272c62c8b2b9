/*
 * Shows a title bar with the failed-exchange text and closes the screen through ViewManager when
 * the back control is tapped.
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

/**
 * 类是干嘛的:兑换失败
 */

public class ExchangeFailActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_fail;
    }

    @Override
    protected void initView() {
        titleText.setText("兑换失败");
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked(View view) {
        // Only the back id is bound to this method, so this check matches every click that reaches
        // it.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }
}
