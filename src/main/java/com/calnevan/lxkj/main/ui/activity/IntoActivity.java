/*
 * Takes a transfer-in amount, refuses an empty or zero value, and then asks for the payment
 * password in a dialog before sending anything. The dialog callback either opens the pay-password
 * setup route when it reports "0" or calls addOrder. addOrder posts the uid, the amount text and
 * the MD5 of the password as JSON, and it closes the page unless the reply's result is "1". The
 * back and pay buttons share one click handler that switches on the view id.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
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
import com.calnevan.lxkj.main.entity.CashJsonBean;
import com.calnevan.lxkj.main.entity.OrderBean;

/**
 * 功能：转入
 * 页面：转入
 */
@Route(path = "/main/into")
public class IntoActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_price)
    EditText etPrice;
    private PayPwdDialog payPwdDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into;
    }

    @Override
    protected void initView() {
        titleText.setText("转入");
        // setFilters takes the whole array, so installing the cashier filter this way replaces any
        // filters the field had.
        InputFilter[] f = new InputFilter[1];
        f[0] = new CashierInputFilter();
        etPrice.setFilters(f);
    }

    @OnClick({R.id.ll_back, R.id.btn_pay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_pay) {
            // Empty text is rejected before parsing because Double.parseDouble throws on an empty
            // string.
            if (etPrice.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入转入金额！");
                return;
            }
            // A value such as "0.00" parses to 0.0 and stops here, so a zero amount never opens
            // the dialog.
            if(Double.parseDouble(etPrice.getText().toString())==0){
                ToastUtils.showShortToast("转入金额需大于0.00！");
                return;
            }
            // A new dialog is built on each press, and its listener is the only path into
            // addOrder.
            payPwdDialog = new PayPwdDialog(this, new PayPwdDialog.PayPwdListener() {
                @Override
                public void setActivityText(String password) {
                    // "0" 表示尚未设置支付密码
                    if("0".equals(password)) {
                        ARouter.getInstance().build("/mine/set/pay/pwd").navigation();
                        return;
                    }
                    addOrder(password);
                }
            }, R.style.custom_dialog);
            // The no-title feature is requested before show, because Android needs window features
            // set before the window's content is created.
            payPwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            payPwdDialog.show();
        }
    }

    private void addOrder(String password) {
        CashJsonBean cashJsonBean = new CashJsonBean();
        cashJsonBean.setUid(GlobalInfo.getUserId());
        // The amount is sent as the raw field text rather than the parsed double, so "5" and
        // "5.00" reach the server as typed.
        cashJsonBean.setMoney(etPrice.getText().toString());
        // Only the MD5 digest of the password goes into the request body.
        cashJsonBean.setPaypassword(MD5Utils.MD5(password));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/addmemberprofitmoney")
                .bodyType(DataType.JSON_OBJECT, OrderBean.class)
                .paramsJson(new Gson().toJson(cashJsonBean))
                .build()
                .postJson(new OnResultListener<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // A result of "1" counts as failure: the note is shown and the page stays
                        // open. Any other result shows the note and closes the page.
                        if (orderBean.getResult().equals("1")) {
                            ToastUtils.showShortToast(orderBean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast(orderBean.getResultNote());
                        ViewManager.getInstance().finishActivity();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    public void getPayType() {

    }
}
