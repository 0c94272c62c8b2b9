/*
 * Contact screen that fetches the platform phone numbers for the current user and lets the user
 * open the dialer with one of them. initView sets the title and starts getPhone. On success, the
 * response fills the phone fields and shows phone1 and phone2 in two text views. Taps on the two
 * call rows pass phone2 or phone1 to callPhone, which hands the number to the system dialer.
 */
package com.calnevan.lxkj.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.PhoneBean;

/**
 * @desc 联系我们
 */
@Route(path = "/mine/call0")
public class Call0Activity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_phone0)
    TextView tvPhone0;
    @BindView(R2.id.tv_name0)
    TextView tvName0;

    /**
     * These start empty, so a call tap before the response arrives builds a tel: URI with no
     * number.
     */
    private String phone1 = "";
    private String phone2 = "";
    private String phone3 = "";
    private String weixin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call2;
    }

    @Override
    protected void initView() {
        titleText.setText("联系我们");

        getPhone();
    }

    @OnClick({R2.id.ll_back, R2.id.ll_call0, R2.id.ll_call})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (view.getId() == R.id.ll_call0) {
            // ll_call0 pairs with tvPhone0 and dials phone2, while ll_call pairs with tvPhone and
            // dials phone1.
            callPhone(phone2);
        } else if (view.getId() == R.id.ll_call) {
            callPhone(phone1);
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call. No call permission is requested here.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void getPhone() {
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.service.example")
                .url("/app/api/getplatformphone")
                .bodyType(DataType.JSON_OBJECT,PhoneBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<PhoneBean>() {
                    @Override
                    public void onSuccess(PhoneBean result) {
                        // Result "1" marks a failure. Only its note is shown, and the numbers keep
                        // their previous values.
                        if ("1".equals(result.getResult())) {
                            ToastUtils.showShortToast(result.getResultNote());
                        } else {
                            // Any result other than "1", null included, is read as success, so the
                            // response must then carry a data object.
                            phone1 = result.getDataobject().getPhone1();
                            phone2 = result.getDataobject().getPhone2();
                            phone3 = result.getDataobject().getPhone3();
                            weixin = result.getDataobject().getWeixin();

                            tvPhone.setText(phone1);
                            tvPhone0.setText(phone2);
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
