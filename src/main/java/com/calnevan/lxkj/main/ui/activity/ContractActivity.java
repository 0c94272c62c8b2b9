/*
 * Shows an order's contract state and starts signing. initView reads the extras once: signstate
 * decides both the state text and whether the sign button shows, and orderNum is kept for sign().
 * Subclasses change only sign(), which chooses where signing happens.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.SignatureJsonBean;

/**
 * 合同：the contract of an order ("orderNum") and whether it is signed ("signstate" "1"); the
 * member signs it through SignatureActivity.
 */
@Route(path = "/main/contract")
public class ContractActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.btn_sign)
    Button btnSign;

    /**
     * Replaced in initView by the extra, which is null when the intent carries no orderNum.
     */
    protected String orderNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initView() {
        titleText.setText("合同");
        orderNum = getIntent().getStringExtra("orderNum");
        // Only the exact string "1" counts as signed; a missing extra or any other value shows the
        // sign button.
        boolean signed = "1".equals(getIntent().getStringExtra("signstate"));
        tvState.setText(signed ? "已签署" : "未签署");
        btnSign.setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    @OnClick({R2.id.ll_back, R2.id.btn_sign})
    public void onViewClicked(View view) {
        // The sign button starts signing first; both it and back then end with
        // ViewManager.finishActivity().
        if (view.getId() == R.id.btn_sign) {
            sign();
        }
        ViewManager.getInstance().finishActivity();
    }

    /**
     * 去签署
     */
    protected void sign() {
        // Only ordernum is set on the bean, which travels as the serializable extra "signature".
        SignatureJsonBean bean = new SignatureJsonBean();
        bean.setOrdernum(orderNum);
        ARouter.getInstance().build("/main/signature").withSerializable("signature", bean).navigation();
    }
}
