/*
 * Registration screen. It collects a phone number, an SMS code, a login password, a second
 * six-character password, an optional invitation code and agreement consent. Edits to four of the
 * fields rerun getOk, which enables the register button only when their lengths fit. Every click
 * goes to onViewClicked. That method validates the phone, then either starts the code countdown
 * and calls sendCode, or checks consent and calls getRegister. getRegister posts MD5-hashed
 * passwords as JSON and, on a success response, saves the phone under "phone" in SPUtils and
 * closes the screen. The isSelect flag is shared by the checkbox toggle and the register check.
 */
package com.calnevan.lxkj.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.LoginBean;
import com.calnevan.lxkj.common.bean.SmsJsonBean;
import com.calnevan.lxkj.common.http.DataType;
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

/**
 * TITLE： 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_register_mobile)
    ClearEditText etRegisterMobile;
    @BindView(R.id.et_register_yzm)
    ClearEditText etRegisterYzm;
    @BindView(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_pwd)
    ClearEditText etRegisterPwd;
    @BindView(R.id.et_register_pwd2)
    ClearEditText etRegisterPwd2;
    @BindView(R.id.et_register_invitation)
    ClearEditText etRegisterInvitation;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_isSelect)
    ImageView ivIsSelect;

    /**
     * Agreement consent; starts false, flipped by each iv_isSelect click, and must be true before
     * getRegister is called.
     */
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, since each binding is required.
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titleText.setText("注册账号");
        // The button stays disabled until getOk passes; no watcher is attached to the invitation
        // field, so it never affects enabling.
        btnRegister.setEnabled(false);
        if (isSelect) {
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_on));
        } else {
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_off));
        }

        // Each of these four watchers reruns getOk after every edit, so the button state tracks
        // the current text.
        etRegisterMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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
            public void afterTextChanged(Editable editable) {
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
            public void afterTextChanged(Editable editable) {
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
            public void afterTextChanged(Editable editable) {
                getOk();
            }
        });
    }

    private void getOk() {
        // Enabling requires exact lengths: an 11-character phone, a password of at least 8
        // characters (length > 7), and exactly 6 characters each for the second password and the
        // SMS code. For example, lengths 11, 8, 6 and 6 enable the button, but a 7-character
        // password disables it.
        if (etRegisterMobile.getText().toString().length() == 11
                && etRegisterPwd.getText().toString().length() > 7
                && etRegisterPwd2.getText().toString().length() == 6
                && etRegisterYzm.getText().toString().length() == 6
        ) {
            // The background is swapped together with the enabled flag so the button's look
            // matches its state.
            btnRegister.setBackgroundResource(R.drawable.bg_login);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setBackgroundResource(R.drawable.bg_login_no);
            btnRegister.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_isSelect, R.id.tv_register_getCode, R.id.btn_register, R.id.tv_agreement, R.id.tv_privacy, R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_isSelect) {
            if (isSelect == false) {
                isSelect = true;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_on));
            } else {
                isSelect = false;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_off));
            }
        } else if (id == R.id.tv_register_getCode) {
            // The format check in IsMobileUtils is separate from getOk's length test; the get-code
            // view is clickable whatever the button state, so the phone is checked here too.
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown on tvRegisterGetCode starts before sendCode is called, so it runs
            // regardless of the server's answer.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvRegisterGetCode);
            sendCode();
        } else if (id == R.id.btn_register) {
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }

            // Phone format is checked before consent, so an invalid phone gives its toast even
            // when consent is missing.
            if (isSelect == false) {
                ToastUtils.showLongToast("同意平台协议，才能注册");
                return;
            }
            getRegister();
        } else if (id == R.id.tv_agreement) {
            // Agreement and privacy open the same web activity, told apart only by the "id" extra,
            // "1" or "2".
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "1"));
        } else if (id == R.id.tv_privacy) {
            startActivity(new Intent(this, AgreementWebViewActivity.class).putExtra("id", "2"));
        } else if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    private void getRegister() {
        RegisterJsonBean jsonBean = new RegisterJsonBean();
        jsonBean.setPhone(etRegisterMobile.getText().toString());
        jsonBean.setCode(etRegisterYzm.getText().toString());
        // Both passwords are sent as the output of MD5Utils.MD5, not as typed.
        jsonBean.setPassword(MD5Utils.MD5(etRegisterPwd.getText().toString()));
        jsonBean.setPaypassword(MD5Utils.MD5(etRegisterPwd2.getText().toString()));
        // The invitation code is set only when it is longer than 6 characters; for 6 or fewer,
        // setInvitationcode is never called.
        if (etRegisterInvitation.getText().toString().length() > 6) {
            jsonBean.setInvitationcode(etRegisterInvitation.getText().toString());
        }
        // Sends the bean as a JSON POST and parses the reply into LoginBean.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/service/")
                .url("/service/api/userRegister")
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean entity) {
                        // A result of "1" shows the server's note and keeps the screen open; any
                        // other result is treated as a completed registration.
                        if ("1".equals(entity.getResult())) {
                            ToastUtils.showShortToast(entity.getResultNote());
                        } else {
                            ToastUtils.showShortToast("注册成功！");
                            // The phone is stored under the "phone" key before the screen is
                            // closed.
                            SPUtils.getInstance().put("phone", etRegisterMobile.getText().toString());
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Only the phone number is sent to request a code.
        SmsJsonBean jsonBean = new SmsJsonBean();
        jsonBean.setPhone(etRegisterMobile.getText().toString());

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/service/")
                .url("/service/api/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, SmsEntity.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<SmsEntity>() {
                    @Override
                    public void onSuccess(SmsEntity entity) {
                        // Either branch shows the server's result note to the user.
                        if ("1".equals(entity.getResult())) {
                            ToastUtils.showShortToast(entity.getResultNote());
                        } else {
                            ToastUtils.showShortToast(entity.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }
}
