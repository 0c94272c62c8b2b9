/*
 * Shows the wallet figures from GlobalInfo and opens the money screens. Each time the screen
 * resumes, getInfo posts the member id, stores the whole reply as JSON under UserInfoEntity.KEY
 * and then reruns initData so the three labels are refreshed; a reply with result "1" only shows
 * its note. Four buttons route through ARouter to "/main/" paths, and two start BillActivity and
 * CashActivity directly.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.UserInfoEntity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;

/**
 * 我的钱包: the balance, the profit balance and its rate (fetched again whenever the screen shows),
 * with recharge, withdraw to Alipay, transfer in and out, the bills and withdraw to a bank card.
 */
@Route(path = "/mine/wallet")
public class WalletActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_balance1)
    TextView tvBalance1;
    @BindView(R2.id.tv_rates)
    TextView tvRates;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        titleText.setText("我的钱包");
    }

    @Override
    protected void initData() {
        // Called again after each successful fetch so that the labels follow the newly stored
        // values.
        tvBalance.setText(GlobalInfo.getBalance());
        tvBalance1.setText(GlobalInfo.getBalance1());
        // Only the rate gets a label prefix; the two balances are shown bare.
        tvRates.setText("收益率：" + GlobalInfo.getRates());
    }

    @Override
    protected void onResume() {
        // onResume also runs when the member returns from the recharge, withdraw or transfer
        // screens, so the figures refresh after those actions.
        super.onResume();
        getInfo();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_recharge, R2.id.tv_cash, R2.id.tv_into, R2.id.tv_out, R2.id.tv_bill, R2.id.tv_bank_cash})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_recharge) {
            ARouter.getInstance().build("/main/recharge").navigation();
        } else if (id == R.id.tv_cash) {
            ARouter.getInstance().build("/main/cash").navigation();
        } else if (id == R.id.tv_into) {
            ARouter.getInstance().build("/main/into").navigation();
        } else if (id == R.id.tv_out) {
            ARouter.getInstance().build("/main/out").navigation();
        } else if (id == R.id.tv_bill) {
            // The bill screen and the bank-card withdraw screen are started by class rather than
            // by route.
            startActivity(new Intent(this, BillActivity.class));
        } else if (id == R.id.tv_bank_cash) {
            startActivity(new Intent(this, CashActivity.class));
        }
    }

    /**
     * 获取会员相关信息
     */
    private void getInfo() {
        UidJsonBean bean = new UidJsonBean();
        // Only the uid is sent; the reply is parsed as a full UserInfoEntity.
        bean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/memberinfo")
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        // A result of "1" shows the note and leaves both the labels and the stored
                        // entry as they were.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                            return;
                        }
                        // The whole reply is stored as JSON under UserInfoEntity.KEY, replacing
                        // the previous entry, before initData runs again.
                        SPUtils.getInstance().put(UserInfoEntity.KEY, new Gson().toJson(result));
                        initData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
