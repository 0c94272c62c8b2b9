/*
 * Shows the account security screen: a back row, six rows that open other screens (phone, set pay
 * password, login password, reset pay password, feedback, help) and an exit button. Clicks reach
 * onViewClicked through SetActivity_ViewBinding. It compares the clicked view's id and then
 * finishes the activity, routes by an ARouter path, starts SetResetLoginActivity or opens a
 * confirmation dialog. Confirming that dialog calls logout, which posts the current user id as
 * JSON. Depending on the result string, logout either only shows the server note or also clears
 * stored login keys and routes to the login screen.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.UserInfoEntity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.OkDialog;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;

/**
 * 账户安全界面
 */
@Route(path = "/mine/set")
public class SetActivity extends BaseActivity {
    /**
     * Filled by SetActivity_ViewBinding from R.id.title_text and set back to null by its unbind.
     */
    @BindView(R2.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding class looks up, or binding throws before
        // the screen can be used.
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {

        titleText.setText("账户安全");
    }

    @OnClick({R2.id.ll_back, R2.id.rl_set_phone, R2.id.rl_set_PayPwd, R2.id.btn_exit, R2.id.rl_set_LoginPwd,
            R2.id.rl_set_resetPayPwd, R2.id.rl_set_feedback, R2.id.rl_set_help})
    public void onViewClicked(View view) {
        // R.id values are not constants in a library module, so no switch here
        int id = view.getId();
        // Each branch handles one of the eight ids listed in the annotation; an id not listed
        // falls through every branch and nothing happens.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.rl_set_phone) {
            ARouter.getInstance().build("/login/phone").navigation();
        } else if (id == R.id.rl_set_PayPwd) {
            ARouter.getInstance().build("/login/pay/pwd").navigation();
        } else if (id == R.id.rl_set_LoginPwd) {
            // Unlike the other rows, this one starts its screen directly by class through an
            // explicit Intent, not by a route path.
            startActivity(new Intent(mContext, SetResetLoginActivity.class));
        } else if (id == R.id.rl_set_resetPayPwd) {
            ARouter.getInstance().build("/mine/reset/pay/pwd").navigation();
        } else if (id == R.id.rl_set_feedback) {
            ARouter.getInstance().build("/mine/feedback").navigation();
        } else if (id == R.id.rl_set_help) {
            ARouter.getInstance().build("/mine/help").navigation();
        } else if (id == R.id.btn_exit) {
            // Logging out does not happen on the click itself: logout runs only from the positive
            // button, and the negative button just dismisses the dialog.
            new OkDialog.Builder(mContext)
                    .setMessage("确定退出登录吗？")
                    .setTitle("退出")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            logout();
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
     * Reads the user id from GlobalInfo at the moment of confirmation and posts it wrapped in a
     * UidJsonBean.
     */
    private void logout() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());

        // The Gson-serialized bean is the JSON body, the response is parsed as a BaseBean, and
        // this activity is passed as the loader owner.
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/outlogin")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only the result string "1" is treated apart: it shows the note and keeps
                        // stored data. Any other value, for example "0", shows the note, removes
                        // both stored keys and navigates to the login route.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());

                            // Both the uid key and UserInfoEntity.KEY are removed; this activity
                            // itself is not finished here, so it stays on the back stack under the
                            // login screen.
                            SPUtils.getInstance().remove("uid");
                            SPUtils.getInstance().remove(UserInfoEntity.KEY);

                            ARouter.getInstance().build("/login/login").navigation();

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport failure only shows its message; stored user data is left as
                        // it was.
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
