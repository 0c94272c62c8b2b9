/*
 * Lets a user who signed in through a third party attach a phone number. The ThirdLoginJsonBean
 * from the intent's "third" extra is filled with the typed phone and SMS code and posted as JSON.
 * Two text watchers call getOk after every edit, which enables the submit button only for an
 * 11-character phone and a 6-character code. onViewClicked handles the code, submit, agreement,
 * privacy and back views. A code click starts the countdown and calls sendCode, and a submit click
 * calls signInWith. When a reply's isnewuser is "0", the session is stored in SPUtils, the screen
 * closes and LoginActivity.getInfo() is called.
 */
package com.calnevan.lxkj.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.SmsJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.IsMobileUtils;
import com.calnevan.lxkj.common.utils.SmsTimeUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.entity.SmsEntity;
import com.calnevan.lxkj.login.entity.ThirdLoginBean;
import com.calnevan.lxkj.login.entity.ThirdLoginJsonBean;

@Route(path = "/login/binding")
public class LoginBindingActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_register_mobile)
    ClearEditText etRegisterMobile;
    @BindView(R.id.et_register_yzm)
    ClearEditText etRegisterYzm;
    @BindView(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_binding;
    }

    @Override
    protected void initView() {
        titleText.setText("绑定手机号");
        // The button starts disabled because the watchers run getOk only after an edit; without
        // this the untouched form would be submittable.
        btnRegister.setEnabled(false);
        // Replaces the field's default bean with the one from the caller. signInWith later fills
        // in this bean and sends it.
        third = (ThirdLoginJsonBean) getIntent().getSerializableExtra("third");
        etRegisterMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-check the whole form, not just their own field, because
                // enabling needs both lengths.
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
    }

    private void getOk() {
        // Only lengths are checked here. For example, 11 phone characters with 5 code characters
        // leave the button on bg_login_no and disabled. A sixth code character switches it to
        // bg_login and enables it.
        if (etRegisterMobile.getText().toString().length() == 11 && etRegisterYzm.getText().toString().length() == 6) {
            btnRegister.setBackgroundResource(R.drawable.bg_login);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setBackgroundResource(R.drawable.bg_login_no);
            btnRegister.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_register_getCode, R.id.btn_register,  R.id.tv_agreement, R.id.tv_privacy, R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_register_getCode) {
            // Eleven characters need not form a valid number, and the code button isn't gated by
            // getOk, so IsMobileUtils checks the format before any request is made.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown starts before the request, and no callback in sendCode stops it, so it
            // keeps running even when sending fails.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvRegisterGetCode);
            sendCode();
        } else if (id == R.id.btn_register) {
            // Submit repeats the format check because getOk counted characters only.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            signInWith();
        } else if (id == R.id.tv_agreement) {
            // Both links open AgreementWebViewActivity, passing "1" for the agreement view and "2"
            // for the privacy view in the "id" extra.
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "1"));
        } else if (id == R.id.tv_privacy) {
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "2"));
        } else if (id == R.id.ll_back) {
            // Back closes the screen through ViewManager rather than calling finish() directly.
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * This default is set at construction, before initView replaces it with the intent extra.
     */
    private ThirdLoginJsonBean third = new ThirdLoginJsonBean();

    private void signInWith() {

        // Phone and code are read at submit time, so whatever the fields hold when the button is
        // pressed is what gets sent.
        third.setPhone(etRegisterMobile.getText().toString());
        third.setCode(etRegisterYzm.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.housekeeping.example/app/")
                .url("/app/api/threeLogin")
                .bodyType(DataType.JSON_OBJECT, ThirdLoginBean.class)
                .paramsJson(new Gson().toJson(third))//json传参
                .build()
                .postJson(new OnResultListener<ThirdLoginBean>() {
                    @Override
                    public void onSuccess(ThirdLoginBean result) {
                        // A result of "1" only shows the server's note and leaves the screen open,
                        // so the user can try again.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                        } else {
                            if (result.getResult() == null) {
                            } else {
                                if ("1".equals(result.getIsnewuser())) {

                                } else if ("0".equals(result.getIsnewuser())) {
                                    // uid and type come from the reply. The phone is read back
                                    // from the bean that was sent, not from the edit text.
                                    SPUtils.getInstance().put("uid", result.getUid());
                                    SPUtils.getInstance().put("type", result.getType());
                                    SPUtils.getInstance().put("phone", third.getPhone());
                                    // The activity is removed from ViewManager and finished before
                                    // LoginActivity.getInfo() runs.
                                    ViewManager.getInstance().removeActivity(LoginBindingActivity.this);
                                    finish();
                                    LoginActivity.getInfo();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure path shows the message and resets nothing, so the form stays
                        // filled for another attempt.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * Sends only the typed phone number. The server's note is shown whatever the result code.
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
