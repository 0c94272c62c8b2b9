/*
 * Lets the user request a withdrawal to a bank card. On start it posts the user id to the
 * last-withdrawal-info endpoint and prefills the bank name, account holder and card number from
 * the reply. Tapping confirm checks that four form fields are filled, then opens the
 * payment-password dialog. The dialog's text either routes to the set-password screen or is
 * MD5-hashed and posted with the form to the withdrawal endpoint. The screen closes only when that
 * second call reports a result other than "1", and the header's right text opens the withdrawal
 * record list.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.PayPwdDialog;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.BillListJsonBean;
import com.calnevan.lxkj.mine.entity.CashInfoBean;
import com.calnevan.lxkj.mine.entity.CashJsonBean;

/**
 * 申请提现
 */

public class CashActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.et_bank)
    EditText etBank;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_card)
    EditText etCard;
    @BindView(R2.id.et_money)
    EditText etMoney;
    @BindView(R2.id.et_remarks)
    EditText etRemarks;

    private PayPwdDialog payPwdDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        titleText.setText("申请提现");
        tvRight.setText("提现记录");
        tvRight.setVisibility(View.VISIBLE);
        // Hides the section with id ll_alipay_form, leaving the bank-card fields.
        findViewById(R.id.ll_alipay_form).setVisibility(View.GONE);

        // Prefill starts here. The user can type before it returns, and the reply then overwrites
        // the bank, name and card fields.
        cashInfo();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_right, R2.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(this, CashRecordActivity.class));
        } else if (id == R.id.tv_ok) {
            // Checks run in order and stop at the first empty field, so each tap shows at most one
            // toast. Remarks are optional. Text of only spaces counts as filled because it is not
            // trimmed.
            if ("".equals(etBank.getText().toString())) {
                ToastUtils.showShortToast("请输入开户行名称！");
                return;
            } else if ("".equals(etName.getText().toString())) {
                ToastUtils.showShortToast("请输入开户人姓名！");
                return;
            } else if ("".equals(etCard.getText().toString())) {
                ToastUtils.showShortToast("请输入银行卡号！");
                return;
            } else if ("".equals(etMoney.getText().toString())) {
                ToastUtils.showShortToast("请输入提现金额！");
                return;
            }
            // A new dialog is built on every confirm tap and stored in payPwdDialog. The listener
            // treats the text "0" as a request to open the set-password route and any other text
            // as the entered password.
            payPwdDialog = new PayPwdDialog(this, new PayPwdDialog.PayPwdListener() {
                @Override
                public void setActivityText(String text) {
                    if ("0".equals(text)) {
                        ARouter.getInstance().build("/mine/set/pay/pwd").navigation();
                    } else {
                        cash(text);
                    }
                }
            }, R.style.custom_dialog);
            // Requested before show(), because Android accepts window features only before the
            // dialog's content is added.
            payPwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            payPwdDialog.show();
        }
    }

    /**
     * 提现信息
     */
    private void cashInfo() {
        // The request carries only the user id. Gson serializes the bean into the JSON body.
        BillListJsonBean request = new BillListJsonBean();
        request.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl("https://m.api.example")
                .url("/service/api/lastwithdrawalengineerinfo")
                .bodyType(DataType.JSON_OBJECT, CashInfoBean.class)
                .paramsJson(new Gson().toJson(request))
                .build()
                .postJson(new OnResultListener<CashInfoBean>() {
                    @Override
                    public void onSuccess(CashInfoBean cashInfoBean) {
                        // Result "1" is treated as an error and its note is shown. Any other value
                        // is taken as success and fills the fields.
                        if ("1".equals(cashInfoBean.getResult())) {
                            ToastUtils.showShortToast(cashInfoBean.getResultNote());
                        } else {
                            // A non-empty saved holder name makes the name field non-focusable, so
                            // it cannot be edited. An empty name leaves it editable.
                            if(!cashInfoBean.getDataobject().getUsername().equals("")){
                                etName.setFocusable(false);
                            }
                            etName.setText(cashInfoBean.getDataobject().getUsername());
                            etBank.setText(cashInfoBean.getDataobject().getBankname());
                            etCard.setText(cashInfoBean.getDataobject().getBanknum());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    // Coded errors show nothing here; only onFailure shows a message.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 申请提现
     */
    private void cash(String pwd) {
        // The form fields are sent as typed and untrimmed, with money as a string. Only the
        // password is transformed: its MD5 hash is the only form of it placed in the request.
        CashJsonBean request = new CashJsonBean();
        request.setUid(GlobalInfo.getUserId());
        request.setBankname(etBank.getText().toString());
        request.setUsername(etName.getText().toString());
        request.setBanknum(etCard.getText().toString());
        request.setMoney(etMoney.getText().toString());
        request.setRemarks(etRemarks.getText().toString());
        request.setPaypassword(MD5Utils.MD5(pwd));
        new HttpClient.Builder()
                .baseUrl("https://m.api.example")
                .url("/service/api/addwithdrawalengineer")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(request))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Same convention as the prefill call. "1" shows the server note and keeps
                        // the form open for another try. Any other result closes this screen
                        // through ViewManager.
                        if ("1".equals(baseBean.getResult())) {
                            ToastUtils.showShortToast(baseBean.getResultNote());
                        } else {
                            ViewManager.getInstance().finishActivity();
                        }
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
