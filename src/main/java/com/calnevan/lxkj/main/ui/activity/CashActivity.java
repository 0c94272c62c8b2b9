/*
 * Collects a withdrawal request (amount, account number and real name) and submits it after the
 * user enters a payment password. Clicks go through onViewClicked. For the pay button, it checks
 * the three inputs in order and then opens a PayPwdDialog. The dialog's callback either routes to
 * the pay-password screen or calls addOrder with the typed text. addOrder builds a CashJsonBean
 * from the current field values plus the MD5 of the password and posts it as JSON. The screen
 * closes when the server's result is anything other than "1".
 */
package com.calnevan.lxkj.main.ui.activity;

import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.CashierInputFilter;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.PayPwdDialog;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.CashJsonBean;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/main/cash")
public class CashActivity extends BaseActivity {
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.et_number)
    EditText etNumber;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_aliPay)
    ImageView ivAliPay;

    private String orderNum = "";
    private String orderMoney = "";
    /**
     * Starts as "2" and is set to "1" when the Alipay row is tapped.
     */
    private String type = "2";
    private PayPwdDialog payPwdDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        titleText.setText("提现");
        // Hides the bank form section of the shared layout, leaving only the account fields.
        findViewById(R.id.ll_bank_form).setVisibility(View.GONE);
        // setFilters replaces any filters the amount field already had with this single
        // CashierInputFilter.
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);
    }

    @OnClick({R2.id.ll_back, R2.id.ll_aliPay, R2.id.btn_pay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.ll_aliPay) {
            type = "1";
            getPayType();
        } else if (id == R.id.btn_pay) {
            // The checks run in order and stop at the first one that fails, so each tap shows at
            // most one toast.
            if (etPrice.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入提现金额！");
            }else if (Double.parseDouble(etPrice.getText().toString()) == 0){
                ToastUtils.showShortToast("提现金额需大于0.00！");
            }else if (etNumber.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入支付宝账号！");
            }else if (etName.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入真实姓名！");
            }else {
                // A new dialog is built on each tap that passes validation and is stored in
                // payPwdDialog, replacing the previous reference.
                payPwdDialog = new PayPwdDialog(this, new PayPwdDialog.PayPwdListener() {
                    @Override
                    public void setActivityText(String text) {
                        // A text of "0" opens the pay-password route through ARouter instead of
                        // submitting; any other text is passed to addOrder as the password.
                        if ("0".equals(text)) {
                            ARouter.getInstance().build("/mine/set/pay/pwd").navigation();
                        } else {
                            addOrder(text);
                        }
                    }
                }, R.style.custom_dialog);
                // The no-title feature has to be requested before show() adds the dialog's
                // content; Android rejects requestWindowFeature after that point.
                payPwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                payPwdDialog.show();
            }
        }
    }


    public void getPayType() {

    }

    /**
     * Reads the input fields when the dialog reports back, not when the pay button was pressed, so
     * edits made while the dialog was open are the ones sent.
     */
    private void addOrder(String payPassword) {
        CashJsonBean cashJsonBean = new CashJsonBean();
        cashJsonBean.setUid(GlobalInfo.getUserId());
        cashJsonBean.setMoney(etPrice.getText().toString());
        cashJsonBean.setAccountnum(etNumber.getText().toString());
        cashJsonBean.setAccountname(etName.getText().toString());
        // Only the MD5 hash of the password goes into the request body.
        cashJsonBean.setPaypassword(MD5Utils.MD5(payPassword));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/addwithdrawal")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(cashJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A result of "1" is handled as a failure: the server note is shown and
                        // the form stays open. Any other result shows the note and closes the
                        // screen through ViewManager.
                        if (bean.getResult().equals("1")){
                            ToastUtils.showShortToast(bean.getResultNote());
                        }else {
                            ToastUtils.showShortToast(bean.getResultNote());
                            ViewManager.getInstance().finishActivity();

                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        // On failure, the message is shown and the form stays filled in so the
                        // user can retry.
                        ToastUtils.showShortToast(msg);
                    }
                    @Override
                    public void onError(int code, String error) {
                    }

                });
    }
}
