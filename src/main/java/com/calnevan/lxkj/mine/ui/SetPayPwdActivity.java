/*
 * Lets the signed-in user set a payment password with an SMS code sent to the phone stored in
 * GlobalInfo. initView shows that phone number and wires two toggles that switch their password
 * fields between visible and masked text. Tapping the get-code view starts a countdown on it and
 * calls sendCode. Tapping the reset button checks the code and both password entries locally, asks
 * for confirmation, and only then calls addPayPwd. addPayPwd sends the user id, the code and the
 * MD5 of the new password. Depending on the result string it either only shows the server note or
 * also records a flag and closes the screen.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.DialogInterface;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.calnevan.lxkj.common.http.UpdataUtils;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.SmsTimeUtils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.common.view.OkDialog;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.SetPayPwdJsonBean;

/**
 * 设置支付密码界面
 */
@Route(path = "/mine/set/pay/pwd")
public class SetPayPwdActivity extends BaseActivity {
    /**
     * Every bound field is filled by SetPayPwdActivity_ViewBinding before use and set back to null
     * by its unbind.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R2.id.et_yzm)
    EditText etYzm;
    @BindView(R2.id.et_newPwd)
    ClearEditText etNewPwd;
    @BindView(R2.id.toggleNewPwd)
    ToggleButton toggleNewPwd;
    @BindView(R2.id.et_newPwd2)
    ClearEditText etNewPwd2;
    @BindView(R2.id.toggleNewPwd2)
    ToggleButton toggleNewPwd2;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
        titleText.setText("");
        // The same GlobalInfo phone is shown here and sent by sendCode; no phone number is typed
        // on this screen.
        tvPhone.setText(GlobalInfo.getPhone());
        // Checked shows plain text with the eye_on icon, and unchecked masks the text with
        // eye_off. The listener runs only when the checked state changes, so the starting state
        // comes from the layout.
        toggleNewPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                toggleNewPwd.setBackgroundResource(isChecked ? R.mipmap.eye_on : R.mipmap.eye_off);
                toggleNewPwd.setChecked(isChecked);
                if (isChecked) {
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
            }
        });
        // Same behaviour for the confirmation field, toggled independently of the first.
        toggleNewPwd2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                toggleNewPwd2.setBackgroundResource(isChecked ? R.mipmap.eye_on : R.mipmap.eye_off);
                toggleNewPwd2.setChecked(isChecked);
                if (isChecked) {
                    etNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    etNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
            }
        });
    }

    @OnClick({R2.id.ll_back, R2.id.tv_getCode, R2.id.btn_reset})
    public void onViewClicked(View view) {
        // R.id values are not constants in a library module, so no switch here
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_getCode) {
            // The countdown is started before sendCode and does not depend on the request's
            // outcome.
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tvGetCode);

            sendCode();
        } else if (id == R.id.btn_reset) {

            // The checks run in order and the first failure shows its toast and returns, so at
            // most one message appears. They set only minimum lengths; a five-character code such
            // as "12345" stops here even if the passwords are fine.
            if (etYzm.getText().toString().length() < 6) {
                ToastUtils.showShortToast("验证码位数不正确！");
                return;
            }
            if (etNewPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            if (etNewPwd2.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            // Exact string comparison: "123456" and "123457" both pass the length checks but stop
            // here.
            if (!etNewPwd.getText().toString().equals(etNewPwd2.getText().toString())) {
                ToastUtils.showShortToast("新旧密码不一致！");
                return;
            }

            // No request is made on a valid form alone; addPayPwd runs only from the positive
            // button.
            new OkDialog.Builder(this)
                    .setMessage("确定设置支付密码吗？")
                    .setTitle("确认")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            addPayPwd();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    /**
     * Posts the stored phone number for a verification code. Both result branches only show the
     * server note and change no state.
     */
    private void sendCode() {
        SmsJsonBean bean = new SmsJsonBean();
        bean.setPhone(GlobalInfo.getPhone());

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/getValidateCode")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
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
     * Only the first password field is hashed and sent; the second one is used just for the match
     * check above.
     */
    private void addPayPwd() {
        SetPayPwdJsonBean bean = new SetPayPwdJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        bean.setCode(etYzm.getText().toString());
        bean.setPaypassword(MD5Utils.MD5(etNewPwd.getText().toString()));
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/engineeraddpaypassword")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "1" only shows the note and keeps the screen open. Any other
                        // value shows the note, sets "paypassword" to "1" through UpdataUtils and
                        // finishes this activity.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                            UpdataUtils.setValue("paypassword", "1");
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the screen stays open with its inputs, so the user can
                        // confirm again.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
