/*
 * Collects a transfer-out amount, confirms it with a pay password and submits it. initView limits
 * the amount field with CashierInputFilter. A pay click checks that the amount is not empty and
 * not zero, then opens a new PayPwdDialog. The dialog's callback either routes to the set-password
 * screen or calls addOrder with the entered password. addOrder posts the user id, the amount text
 * and the MD5 hash of the password, and closes the screen only when the result is not "1".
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
 * 转出
 */
@Route(path = "/main/out")
public class OutActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Replaced by a new dialog on each valid pay click.
     */
    private PayPwdDialog payPwdDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out;
    }

    @Override
    protected void initView() {
        titleText.setText("转出");

        // All input to the amount field passes through this filter.
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);

    }

    @OnClick({R.id.ll_back, R.id.btn_pay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_pay) {
            // An empty field is rejected before parsing, so parseDouble never sees "".
            if (etPrice.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入转出金额！");
                return;
            }
            // Any text that parses to zero is rejected: "0", "0.0" and "0.00" all stop here, while
            // "0.01" passes.
            if (Double.parseDouble(etPrice.getText().toString()) == 0){
                ToastUtils.showShortToast("转出金额需大于0.00！");
                return;
            }
            // The callback string is either "0" or the password the user typed into the dialog.
            payPwdDialog = new PayPwdDialog(this, new PayPwdDialog.PayPwdListener() {
                @Override
                public void setActivityText(String s) {
                    // "0" 表示尚未设置支付密码
                    if ("0".equals(s)){
                        ARouter.getInstance().build("/mine/set/pay/pwd").navigation();
                    }else {
                        addOrder(s);
                    }

                }
            },R.style.custom_dialog);
            // The title feature is requested before show, while the dialog's window can still take
            // it.
            payPwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            payPwdDialog.show();
        }
    }

    public void getPayType() {

    }

    //提交转出
    private void addOrder(String s) {
        CashJsonBean bean = new CashJsonBean();

        bean.setUid(GlobalInfo.getUserId());
        // The amount is sent as the raw field text, not as the parsed double.
        bean.setMoney(etPrice.getText().toString());
        // Only the MD5 hash of the password goes into the request.
        bean.setPaypassword(MD5Utils.MD5(s));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/reducememberprofitmoney")
                .bodyType(DataType.JSON_OBJECT, OrderBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build().postJson(new OnResultListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean) {
                // A result of "1" only shows the note and keeps the screen open so the user can
                // retry. Otherwise, the note is shown and the screen closes.
                if (bean.getResult().equals("1")) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {
                    ToastUtils.showShortToast(bean.getResultNote());
                    ViewManager.getInstance().finishActivity();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
