/*
 * Lets a user set a new password by phone number. Four edit fields call getOk on every change, and
 * getOk enables the confirm button only when the inputs pass length and match rules. Tapping the
 * code link checks the phone format, starts a countdown on that link and posts the phone to the
 * validate-code endpoint. Tapping confirm checks the format again and posts the phone, the code
 * and the MD5Utils.MD5 value of the new password to the forget-password endpoint. Results come
 * back through OnResultListener callbacks that show toasts, and the screen closes only when the
 * reset result is not "1".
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
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.IsMobileUtils;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.SmsTimeUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.R2;
import com.calnevan.lxkj.login.entity.ResetJsonBean;

/**
 * 忘记密码
 */
@Route(path = "/login/reset")
public class ResetActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_reset_mobile)
    ClearEditText etResetMobile;
    @BindView(R2.id.et_reset_yzm)
    ClearEditText etResetYzm;
    @BindView(R2.id.tv_reset_getCode)
    TextView tvResetGetCode;
    @BindView(R2.id.et_reset_pwd)
    ClearEditText etResetPwd;
    @BindView(R2.id.et_ok_pwd)
    ClearEditText etOkPwd;
    @BindView(R2.id.btn_reset_ok)
    Button btnResetOK;

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initView() {

        titleText.setText("忘记密码");

        // The four watchers differ only in the field they watch; each calls getOk after the text
        // changes, so the button state is re-evaluated on every edit to any of the four fields.
        etResetMobile.addTextChangedListener(new TextWatcher() {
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

        etResetPwd.addTextChangedListener(new TextWatcher() {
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

        etResetYzm.addTextChangedListener(new TextWatcher() {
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

        etOkPwd.addTextChangedListener(new TextWatcher() {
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
     * The button is enabled only when the phone has exactly 11 characters, the code at least 6,
     * both passwords at least 8 and the two passwords are equal. For example, "abcd1234" in both
     * password fields passes, while "abcd123" (7 characters) or a different confirmation disables
     * it. Only lengths are tested here; the phone format is checked on click.
     */
    private void getOk() {
        if (etResetMobile.getText().toString().length() == 11&&etResetPwd.getText().toString().length()>7&&
                etResetYzm.getText().toString().length()>5&&etOkPwd.getText().toString().length()>7&&
                etResetPwd.getText().toString().equals(etOkPwd.getText().toString())) {
            // The background drawable is swapped together with the enabled flag, so the button's
            // look matches whether taps are accepted.
            btnResetOK.setBackgroundResource(R.drawable.bg_login);
            btnResetOK.setEnabled(true);
        } else {
            btnResetOK.setBackgroundResource(R.drawable.bg_login_no);
            btnResetOK.setEnabled(false);
        }
    }

    /**
     * The annotation takes R2 ids, while the body compares against R ids in an if/else chain. In
     * an Android library module R ids are not compile-time constants, so a switch on them would
     * not compile.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_reset_getCode, R2.id.btn_reset_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_reset_getCode) {
            if (!IsMobileUtils.isMobileNO(etResetMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            // The countdown starts before sendCode and does not wait for its result, so it runs
            // even when the request fails.
            SmsTimeUtils.check(1,false);
            SmsTimeUtils.startCountdown(tvResetGetCode);
            sendCode();
        } else if (id == R.id.btn_reset_ok) {
            // The format is checked again here because getOk tests only the length of the phone
            // number.
            if (!IsMobileUtils.isMobileNO(etResetMobile.getText().toString())) {
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            reset();
        }
    }

    /**
     * Only the phone number is serialized. The response is parsed as BaseBean, and its resultNote
     * is shown whichever result code comes back, while onError shows nothing.
     */
    private void sendCode() {
        SmsJsonBean smsJsonBean = new SmsJsonBean();
        smsJsonBean.setPhone(etResetMobile.getText().toString());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/app/")
                .url("/app/api/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(smsJsonBean))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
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

    /**
     * The confirmation field is not part of the request; its match with the new password is
     * enforced only by getOk enabling the button. The password is sent as the value MD5Utils.MD5
     * returns for the typed text.
     */
    private void reset() {
        ResetJsonBean resetJsonBean = new ResetJsonBean();
        resetJsonBean.setPhone(etResetMobile.getText().toString());
        resetJsonBean.setCode(etResetYzm.getText().toString());
        resetJsonBean.setPassword(MD5Utils.MD5(etResetPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example/app/")
                .url("/app/api/forgetPwd")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(resetJsonBean))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A result of "1" keeps the user on this screen and shows the server's note. Any
                // other result, including a null one (since "1".equals(null) is false), shows the
                // success toast and finishes the activity.
                if ("1".equals(bean.getResult())){
                    ToastUtils.showShortToast(bean.getResultNote());
                }else {
                    ToastUtils.showShortToast("成功");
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
}
