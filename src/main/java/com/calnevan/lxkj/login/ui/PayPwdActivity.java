/*
 * Sets a payment password for the signed-in user after SMS verification. Five text watchers call
 * getOk after each edit, so the submit button is enabled only while the phone has 11 characters,
 * the code has 6, and each of the three password fields has at least 6. onViewClicked checks the
 * phone format and then either starts the countdown and calls sendCode, or checks that the second
 * and third password fields match before getRegister posts the user id, code and MD5 hash. Any
 * reply result other than "1" closes the screen through ViewManager.
 */
package com.calnevan.lxkj.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.SmsJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.IsMobileUtils;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.SmsTimeUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.entity.RegisterJsonBean;
import com.calnevan.lxkj.login.entity.SmsEntity;

@Route(path = "/login/pay/pwd")
public class PayPwdActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_register_mobile)
    ClearEditText etRegisterMobile;
    @BindView(R.id.et_register_yzm)
    ClearEditText etRegisterYzm;
    @BindView(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_pwd0)
    ClearEditText etRegisterPwd0;
    @BindView(R.id.et_register_pwd)
    ClearEditText etRegisterPwd;
    @BindView(R.id.et_register_pwd2)
    ClearEditText etRegisterPwd2;
    @BindView(R.id.btn_register)
    Button btnRegister;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initView() {
        titleText.setText("交易密码");
        // The button starts disabled because getOk runs only after an edit, so the empty form
        // would otherwise be enabled.
        btnRegister.setEnabled(false);

        etRegisterMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every watcher re-runs the full five-field check, since one field alone can't
                // decide whether the button is enabled.
                getOk();

            }
        });
        etRegisterYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();

            }
        });
        etRegisterPwd0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();

            }
        });
        etRegisterPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();

            }
        });
        etRegisterPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getOk();

            }
        });
    }

    private void getOk() {
        // A field passes the > 5 test at six characters. For example, a 5-character entry in any
        // of the three password fields keeps the button grey and disabled. Whether the two new
        // passwords match is left to the click handler.
        if (etRegisterMobile.getText().toString().length() == 11
                && etRegisterPwd0.getText().toString().length() > 5
                && etRegisterPwd.getText().toString().length() > 5
                && etRegisterPwd2.getText().toString().length() > 5
                && etRegisterYzm.getText().toString().length() == 6) {
            btnRegister.setBackgroundResource(R.drawable.bg_login);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setBackgroundResource(R.drawable.bg_login_no);
            btnRegister.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_register_getCode, R.id.btn_register, R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_register_getCode) {
            // Eleven characters need not form a valid number, so the format is checked before the
            // code request is sent.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown starts before sendCode runs, and no callback there stops it, so it
            // runs whatever the request's outcome.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvRegisterGetCode);
            sendCode();
        } else if (id == R.id.btn_register) {
            // Submit repeats the format check because getOk counted characters only.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // Only etRegisterPwd and etRegisterPwd2 are compared. For example, "123456" against
            // "123457" stops here, and nothing is sent.
            if (!etRegisterPwd.getText().toString().equals(etRegisterPwd2.getText().toString())) {
                ToastUtils.showShortToast("新旧密码不一致！");
                return;
            }
            getRegister();
        } else if (id == R.id.ll_back) {
            // Back closes the screen through ViewManager rather than calling finish() directly.
            ViewManager.getInstance().finishActivity();
        }
    }

    private void getRegister() {
        RegisterJsonBean register = new RegisterJsonBean();
        // The account is identified by GlobalInfo.getUserId(), not by the typed phone, which is
        // used here only for the SMS request and the checks.
        register.setUid(GlobalInfo.getUserId());
        register.setCode(etRegisterYzm.getText().toString());
        // The request carries the MD5Utils hash of the password, not its plain text.
        register.setPaypassword(MD5Utils.MD5(etRegisterPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.housekeeping.example/app/")
                .url("/app/api/addpaypassword")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(register))//json传参
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // A result of "1" only shows the server's note and keeps the screen open,
                        // so the user can correct the input and resubmit.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                        } else {
                            // Any other result shows a fixed toast and closes the screen through
                            // ViewManager.
                            ToastUtils.showShortToast("成功！");
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport failures show the message and leave every field as typed.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Sends only the typed phone number. The server's note is shown whichever result code comes
     * back.
     */
    private void sendCode() {
        SmsJsonBean sms = new SmsJsonBean();
        sms.setPhone(etRegisterMobile.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.housekeeping.example/app/")
                .url("/app/api/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, SmsEntity.class)
                .paramsJson(new Gson().toJson(sms))//json传参
                .build()
                .postJson(new OnResultListener<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity result) {
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                        } else {
                            ToastUtils.showShortToast(result.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }
}
