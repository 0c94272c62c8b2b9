/*
 * Shows the successful-exchange title with two exits. Back just finishes the screen, while the
 * success button opens the record route with an int type of 3 and then finishes this one.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;

/**
 * 类是干嘛的:兑换成功
 */

public class ExchangeSuccessActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void initView() {
        titleText.setText("兑换成功");
    }

    @OnClick({R2.id.ll_back, R2.id.tv_success})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_success) {
            // The route is started before finishing, so the record screen opens as this one
            // closes.
            ARouter.getInstance().build("/mine/record")
                    .withInt("type", 3)
                    .navigation();
            ViewManager.getInstance().finishActivity();
        }
    }
}
