/*
 * Lets the signed-in user change the login password by typing the old password, a new one and the
 * new one again, with an eye toggle beside each field that shows or masks its text. Pressing reset
 * runs local checks and then asks for confirmation in a dialog; reset() runs only on the positive
 * answer. reset() sends MD5 hashes of the old and new passwords, with the current user id, as a
 * JSON body to the server. It then toasts the server's note and closes the screen unless the
 * result code is "1". The companion binding class fills the view fields by id.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.DialogInterface;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.common.view.OkDialog;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.ResetLoginJsonBean;

/**
 * 重置登录密码
 */
public class SetResetLoginActivity extends BaseActivity {


    /**
     * The view fields are package-private so the binding class can assign them directly; after
     * unbind they are all null again.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_oldPwd)
    ClearEditText etOldPwd;
    @BindView(R2.id.et_newPwd)
    ClearEditText etNewPwd;
    @BindView(R2.id.et_newPwd2)
    ClearEditText etNewPwd2;
    @BindView(R2.id.toggleOldPwd)
    ToggleButton toggleOldPwd;
    @BindView(R2.id.toggleNewPwd)
    ToggleButton toggleNewPwd;
    @BindView(R2.id.toggleNewPwd2)
    ToggleButton toggleNewPwd2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_reset_login;
    }

    @Override
    protected void initView() {
        titleText.setText("重置登录密码");
        // Each of the three toggles drives only its own field: checked shows plain text with the
        // open-eye icon, and unchecked masks the text with dots and shows the closed-eye icon.
        toggleOldPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleOldPwd.setBackgroundResource(isChecked ? R.mipmap.eye_on : R.mipmap.eye_off);
                // Setting the same checked state again does not fire this listener a second time,
                // because a compound button notifies only when its state actually changes.
                toggleOldPwd.setChecked(isChecked);
                if (isChecked) {
                    etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
        toggleNewPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleNewPwd.setBackgroundResource(isChecked ? R.mipmap.eye_on : R.mipmap.eye_off);
                toggleNewPwd.setChecked(isChecked);
                if (isChecked) {
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        toggleNewPwd2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleNewPwd2.setBackgroundResource(isChecked ? R.mipmap.eye_on : R.mipmap.eye_off);
                toggleNewPwd2.setChecked(isChecked);
                if (isChecked) {
                    etNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }


    /**
     * One handler serves both back and reset and dispatches on the clicked view's id.
     */
    @OnClick({R2.id.ll_back, R2.id.btn_reset})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_reset) {
            // The checks run in order and stop at the first failure, so at most one toast appears.
            // Each field needs at least 6 characters, so "12345" fails and "123456" passes; no
            // upper limit or character rule is checked.
            if (etOldPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("旧密码位数不正确！");
                return;
            }
            if (etNewPwd.getText().toString().length() < 6) {
                ToastUtils.showShortToast("新密码位数不正确！");
                return;
            }
            if (etNewPwd2.getText().toString().length() < 6) {
                ToastUtils.showShortToast("确认密码位数不正确！");
                return;
            }
            // The two new entries must match exactly, including case and spaces. The old password
            // is never compared with the new one.
            if (!etNewPwd.getText().toString().equals(etNewPwd2.getText().toString())) {
                ToastUtils.showShortToast("新旧密码不一致！");
                return;
            }
            // Nothing is sent until the user confirms; the negative button only closes the dialog
            // and leaves the typed text in the fields.
            new OkDialog.Builder(this)
                    .setMessage("确定重置登录密码吗？")
                    .setTitle("确认")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            reset();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * The field text is read here, at confirmation time. The confirm field is not sent because it
     * already matched the new one, and only hashes go into the JSON, never plain text.
     */
    private void reset() {
        ResetLoginJsonBean resetLoginJsonBean = new ResetLoginJsonBean();
        resetLoginJsonBean.setUid(GlobalInfo.getUserId());
        resetLoginJsonBean.setOldpassword(MD5Utils.MD5(etOldPwd.getText().toString()));
        resetLoginJsonBean.setPassword(MD5Utils.MD5(etNewPwd.getText().toString()));
        // Posts the body to the login-password endpoint and parses the reply as a BaseBean.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://api.housekeeping.example")
                .url("/bangjiale/api/engineerupdatePassword")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(resetLoginJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only the exact string "1" keeps the screen open with the server's note.
                        // Any other value, including null, counts as success: the note is shown
                        // and the activity is finished.
                        if ("1".equals(baseBean.getResult())) {
                            //操作失败
                            ToastUtils.showShortToast(baseBean.getResultNote());
                        } else {
                            //操作成功
                            ToastUtils.showShortToast(baseBean.getResultNote());
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed request only shows its message and leaves the screen open, so
                        // the user can press reset again.
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }
}
