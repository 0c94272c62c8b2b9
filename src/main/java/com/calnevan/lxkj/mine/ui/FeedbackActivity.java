/*
 * Sends the typed feedback, with the current user id, as a JSON post and closes the screen on
 * success. initView only sets the title; the submit click checks that the text is not empty before
 * addFeedBack builds the FeedbackJsonBean and posts it. The back click closes the screen through
 * ViewManager.
 */
package com.calnevan.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.FeedbackJsonBean;

/**
 * 意见反馈
 */
@Route(path = "/mine/feedback")
public class FeedbackActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_feedBack)
    EditText etFeedBack;
    @BindView(R2.id.et_mobile)
    EditText etMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        titleText.setText("意见反馈");
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (viewId == R.id.btn_submit) {
            // Only an exactly empty string is rejected; text made of spaces is sent.
            if(etFeedBack.getText().toString().equals("")){
                ToastUtils.showLongToast("请填写内容");
                return;
            }

            addFeedBack();
        }
    }

    /**
     * 添加反馈
     */
    private void addFeedBack() {
        // The body carries just the user id and the feedback text.
        FeedbackJsonBean jsonBean=new FeedbackJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setContent(etFeedBack.getText().toString());
        new HttpClient.Builder().loader(this)
                .baseUrl("https://m.service.example")
                .url("/service/api/addengineerfeedback")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "1" means failure and shows the server note; any other value
                        // shows a success toast and closes.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast("反馈成功！");
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {

                    }
                });
    }
}
