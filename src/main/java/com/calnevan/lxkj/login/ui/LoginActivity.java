/*
 * A login screen reached through the router path "/login/login". Phone-and-password login runs
 * only after three checks pass: phone format, a password of at least eight characters and the
 * agreement checkbox. It then posts the phone, the MD5Utils hash of the password and the saved
 * device token. QQ and WeChat sign-in get the user's third-party id, icon and nickname from
 * UmengLogin and post them with type codes "1" and "0". Either path can end in getInfo, which
 * fetches the profile, stores it as JSON, routes to "/main/main" and finishes the screen.
 */
package com.calnevan.lxkj.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.UserInfoEntity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.LoginBean;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.IsMobileUtils;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.ClearEditText;
import com.calnevan.lxkj.login.Constants;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.R2;
import com.calnevan.lxkj.login.entity.LoginJsonBean;
import com.calnevan.lxkj.login.entity.ThirdLoginBean;
import com.calnevan.lxkj.login.entity.ThirdLoginJsonBean;
import com.calnevan.lxkj.myapplication.UmengLogin;

@Route(path = "/login/login")
public class LoginActivity extends BaseActivity {

    @BindView(R2.id.et_login_mobile)
    ClearEditText etLoginMobile;
    @BindView(R2.id.et_login_pwd)
    ClearEditText etLoginPwd;
    @BindView(R2.id.iv_isSelect)
    ImageView ivIsSelect;
    /**
     * Agreement checkbox state. It starts unticked on each new instance, and only the
     * password-login button checks it.
     */
    private boolean isSelect = false;

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getLayoutId() {
       return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The icon is drawn from the flag, so the first drawing always matches the state the
        // toggle flips.
        if (isSelect){
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_on));
        }else {
            ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_off));
        }
        // Prefills the phone number that the password-login success path saves.
        if (SPUtils.getInstance().getString("phone")!=null){
            etLoginMobile.setText(SPUtils.getInstance().getString("phone"));
        }
    }

    @OnClick({R2.id.tv_register, R2.id.tv_forget, R2.id.tv_agreement, R2.id.tv_privacy, R2.id.iv_isSelect,
            R2.id.btn_login, R2.id.iv_qq, R2.id.iv_wx})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_register) {
            startActivity(new Intent(this, RegisterActivity.class));

        } else if (i == R.id.tv_forget) {
            startActivity(new Intent(this, ResetActivity.class));

        } else if (i == R.id.tv_agreement) {
            // The id "1" makes the agreement screen show the user agreement and "2" the privacy
            // agreement.
            startActivity(new Intent(this, AgreementWebViewActivity.class)
                    .putExtra("id","1"));
        } else if (i == R.id.tv_privacy) {
            startActivity(new Intent(this, AgreementWebViewActivity.class)
                    .putExtra("id","2"));
        } else if (i == R.id.iv_isSelect) {
            // Flips the flag and swaps the icon together so the picture always matches the state.
            if (!isSelect){
                isSelect = true;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_on));
            }else {
                isSelect = false;
                ivIsSelect.setImageDrawable(getResources().getDrawable(R.mipmap.iv_ok_off));
            }
        } else if (i == R.id.btn_login) {
            // The checks run in order and the first failure shows a toast and stops. For example,
            // a valid phone with a seven-character password gives the length toast and sends no
            // request.
            if (!IsMobileUtils.isMobileNO(etLoginMobile.getText().toString())){
                ToastUtils.showLongToast("手机号格式错误！");
                return;
            }
            if (etLoginPwd.getText().length()<8){
                ToastUtils.showLongToast("密码位数不够！");
                return;
            }
            if (!isSelect){
                ToastUtils.showLongToast("同意平台协议，才能登录");
                return;
            }
            toPwdLogin();
        } else if (i == R.id.iv_qq) {
            // UmengLogin returns the QQ account's id, icon and nickname, and this path labels the
            // account with threetype "1".
            UmengLogin.shareLoginUmeng(this, "qq", new UmengLogin.LoginSuccessCallback() {
                @Override
                public void getLoginData(String thirdId, String icon, String nickname) {
                    signInWith(thirdId, icon, nickname, "1");
                }
            });
        } else if (i == R.id.iv_wx) {
            // The WeChat path labels the account with threetype "0".
            UmengLogin.shareLoginUmeng(this, "wx", new UmengLogin.LoginSuccessCallback() {
                @Override
                public void getLoginData(String thirdId, String icon, String nickname) {
                    signInWith(thirdId, icon, nickname, "0");
                }
            });
        }
    }

    /**
     * Posts the login request. On success it stores uid, type and phone, then chains into getInfo.
     */
    private void toPwdLogin() {
        String deviceToken;
        // A missing token is sent as an empty string rather than null.
        if (SPUtils.getInstance().getString("deviceToken")!=null){
            deviceToken = SPUtils.getInstance().getString("deviceToken");
        }else {
            deviceToken = "";
        }
        LoginJsonBean loginJsonBean = new LoginJsonBean();
        loginJsonBean.setPhone(etLoginMobile.getText().toString());
        // The body carries MD5Utils.MD5 of the typed password, not the raw text.
        loginJsonBean.setPassword( MD5Utils.MD5(etLoginPwd.getText().toString()));
        loginJsonBean.setToken(deviceToken);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl(Constants.LOGIN_API)
                .url(Constants.LOGIN)
                .bodyType(DataType.JSON_OBJECT, LoginBean.class)
                .paramsJson(new Gson().toJson(loginJsonBean))
                .build()
                .postJson(new OnResultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // A result of "1" counts as failure and shows resultNote. Any other
                        // non-null result counts as success, while a null result does nothing.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }

                        if (bean.getResult() != null) {
                            SPUtils.getInstance().put("uid", bean.getUid());
                            SPUtils.getInstance().put("type", bean.getType());
                            // Saved here so initView can prefill the number next time.
                            SPUtils.getInstance().put("phone", etLoginMobile.getText().toString());
                            // Runs only after the puts above. getInfo reads its uid from
                            // GlobalInfo.getUserId(), not from this response.
                            getInfo();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast( message);
                    }
                });
    }

    /**
     * Posts the third-party account with the device token. The server's isnewuser answer then
     * either finishes the login or opens the phone-binding screen.
     */
    private void signInWith(final String thirdId, final String icon, final String nickname, final String threeType) {
        String token;
        if (SPUtils.getInstance().getString("deviceToken") != null) {
            token = SPUtils.getInstance().getString("deviceToken");
        } else {
            token = "";
        }

        // Final so the callback can pass this same request to LoginBindingActivity. Because
        // putExtra accepts it, the class is Serializable or Parcelable.
        final ThirdLoginJsonBean thirdLoginJsonBean = new ThirdLoginJsonBean();
        thirdLoginJsonBean.setThirdid(thirdId);
        thirdLoginJsonBean.setNickname(nickname);
        thirdLoginJsonBean.setIcon(icon);
        thirdLoginJsonBean.setThreetype(threeType);
        thirdLoginJsonBean.setToken(token);

        new HttpClient.Builder()
                .loader(this)
                .baseUrl(Constants.LOGIN_API)
                .url(Constants.SINGNINWITH)
                .bodyType(DataType.JSON_OBJECT, ThirdLoginBean.class)
                .paramsJson(new Gson().toJson(thirdLoginJsonBean))
                .build()
                .postJson(new OnResultListener<ThirdLoginBean>() {
                    @Override
                    public void onSuccess(ThirdLoginBean bean) {
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        if (bean.getResult() != null) {
                            // An isnewuser of "1" stores uid and type and fetches the profile. "0"
                            // opens LoginBindingActivity with the request bean, and any other
                            // value does nothing. No phone number is saved on this path.
                            if ("1".equals(bean.getIsnewuser())) {
                                SPUtils.getInstance().put("uid", bean.getUid());
                                SPUtils.getInstance().put("type", bean.getType());
                                getInfo();
                            } else if ("0".equals(bean.getIsnewuser())) {
                                startActivity(new Intent(LoginActivity.this, LoginBindingActivity.class)
                                        .putExtra("third", thirdLoginJsonBean));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast( message);
                    }
                });

    }

    /**
     * 获取用户信息
     */
    static void getInfo() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .baseUrl(Constants.LOGIN_API)
                .url(Constants.USERINFO)
                .bodyType(DataType.JSON_OBJECT, UserInfoEntity.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity bean) {
                        // A result of "1" keeps the user on the current screen with the server's
                        // note.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }

                        // The whole response is re-serialised and stored under UserInfoEntity.KEY,
                        // so other screens can read the profile without another request.
                        String userInfo = new Gson().toJson(bean);
                        SPUtils.getInstance().put(UserInfoEntity.KEY,userInfo);

                        // Navigation to the main screen is requested before ViewManager is asked
                        // to finish the current activity.
                        ARouter.getInstance().build("/main/main").navigation();
                        ViewManager.getInstance().finishActivity();

                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast( message);
                    }
                });
    }
}
