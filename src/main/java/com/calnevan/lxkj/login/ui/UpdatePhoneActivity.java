/*
 * Binds a new phone number to the current user. Two fields, the number and the SMS code, drive
 * getOk, which enables the submit button only when both have the expected lengths. The code link
 * checks the phone format, starts a countdown and posts the number to the validate-code endpoint.
 * Submit checks the format again and posts the user id from GlobalInfo, the number and the code to
 * the bindingphone endpoint. The screen closes only when that response's result is not "1".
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
import com.calnevan.lxkj.common.utils.SmsTimeUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.R2;
import com.calnevan.lxkj.login.entity.BindingJsonBean;
import com.calnevan.lxkj.login.entity.SmsEntity;

/**
 * ARouter opens this screen by the path "/login/phone"; callers navigate by that string, so
 * changing it breaks them.
 */
@Route(path = "/login/phone")
public class UpdatePhoneActivity extends BaseActivity {
    /**
     * Assigned by UpdatePhoneActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_register_mobile)
    ClearEditText etRegisterMobile;
    @BindView(R2.id.et_register_yzm)
    ClearEditText etRegisterYzm;
    @BindView(R2.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @BindView(R2.id.btn_register)
    Button btnRegister;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_binding;
    }

    @Override
    protected void initView() {
        titleText.setText("修改手机号");

        // Disabled here because getOk runs only after the first edit. The background drawable
        // stays as the layout sets it until then.
        btnRegister.setEnabled(false);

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
    }

    /**
     * Requires exactly 11 characters for the number and exactly 6 for the code, whereas
     * ResetActivity accepts 6 or more. For example, typing a seventh code digit disables the
     * button again. Format checks wait for the click.
     */
    private void getOk() {
        if (etRegisterMobile.getText().toString().length() == 11&&etRegisterYzm.getText().toString().length()==6) {
            btnRegister.setBackgroundResource(R.drawable.bg_login);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setBackgroundResource(R.drawable.bg_login_no);
            btnRegister.setEnabled(false);
        }
    }

    /**
     * As in ResetActivity, R2 ids are used in the annotation and R ids in the if/else comparisons.
     */
    @OnClick({R2.id.tv_register_getCode, R2.id.btn_register,R2.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_register_getCode) {
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown begins before sendCode's response arrives and runs whatever the
            // outcome.
            SmsTimeUtils.check(1,false);
            SmsTimeUtils.startCountdown(tvRegisterGetCode);
            sendCode();
        } else if (id == R.id.btn_register) {
            if (!IsMobileUtils.isMobileNO(etRegisterMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            getRegister();
        } else if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * The user id comes from GlobalInfo.getUserId(), and the body is passed through paramsJson.
     * The request is sent with post, where sendCode uses postJson; how each sends the body is
     * decided by HttpClient.
     */
    private void getRegister() {
        BindingJsonBean bindingJsonBean = new BindingJsonBean();
        bindingJsonBean.setUid(GlobalInfo.getUserId());
        bindingJsonBean.setPhone(etRegisterMobile.getText().toString());
        bindingJsonBean.setCode(etRegisterYzm.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/app/")
                .url("/app/api/bindingphone")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bindingJsonBean))
                .build().post(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A result of "1" keeps the screen open with the server's note. Any other result,
                // including null, shows the success toast and closes the screen.
                if ("1".equals(bean.getResult())){
                    ToastUtils.showShortToast(bean.getResultNote());
                }else {
                    ToastUtils.showShortToast("修改成功！");
                    ViewManager.getInstance().finishActivity();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Works like ResetActivity's sendCode but parses the response into SmsEntity. Both branches
     * show resultNote, and onError shows nothing, so errors on this path produce no message.
     */
    private void sendCode() {
        SmsJsonBean smsJsonBean = new SmsJsonBean();
        smsJsonBean.setPhone(etRegisterMobile.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/app/")
                .url("/app/api/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, SmsEntity.class)
                .paramsJson(new Gson().toJson(smsJsonBean))
                .build().postJson(new OnResultListener<SmsEntity>() {
            @Override
            public void onSuccess(SmsEntity bean) {
                if ("1".equals(bean.getResult())){
                    ToastUtils.showShortToast(bean.getResultNote());
                }else {
                    ToastUtils.showShortToast(bean.getResultNote());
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
