/*
 * Shows a splash image fetched from the guide API with a countdown label, then leaves for the main
 * route two seconds after setup unless the user taps the label first. A Timer ticks the countdown
 * once a second on the UI thread, and a Handler holds the delayed navigation. Tapping the label
 * routes by login state and cancels that delayed runnable; onDestroy cancels it too, so the
 * navigation does not fire after the screen is gone.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.GuideBean;

import java.util.Timer;
import java.util.TimerTask;

public class GuideActivity extends BaseActivity {

    @BindView(R2.id.iv_guide)
    ImageView ivGuide;
    @BindView(R2.id.tv_guide)
    TextView tvGuide;

    private Handler handler;
    private Runnable runnable;

    /**
     * Counts down from 2, one step per tick: 1 at one second, 0 at two, and -1 at three, when the
     * timer stops and the label is hidden in the same UI-thread run.
     */
    private int recLen = 2; //定时器，2秒
    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, so each change to recLen and to the label is posted to the
     * UI thread.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    tvGuide.setText("跳过 " + recLen);
                    if (recLen < 0) {
                        timer.cancel();
                        tvGuide.setVisibility(View.GONE);
                    }
                }
            });
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        getGuide();

        // The first tick comes after 1000 ms, matching the first second of the 2000 ms delay
        // below.
        timer.schedule(task, 1000, 1000);//每秒更新倒计时

        handler = new Handler();
        // The runnable is kept so a tap or onDestroy can cancel it; this path goes to the main
        // route without checking login.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/main/main")
                        .navigation();
                finish();
            }
        }, 2000);

    }

    @OnClick(R2.id.tv_guide)
    public void onViewClicked() {
        if (GlobalInfo.isLogin()) {//已登陆
            ARouter.getInstance().build("/main/main")
                    .navigation();
        } else {//未登录
            ARouter.getInstance().build("/login/login")
                    .navigation();
        }
        // Finishing and removing the runnable together keeps the delayed main-route navigation
        // from opening a second screen after this tap.
        finish();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps the two-second navigation from running after the screen is
        // destroyed, for example when back is pressed first.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    //获取引导页
    private void getGuide() {
        NullJsonBean jsonBean = new NullJsonBean();

        new HttpClient.Builder()
                .baseUrl("https://m.service.example")
                .url("/app/api/guideImage")
                .bodyType(DataType.JSON_OBJECT, GuideBean.class)//传递json数据需要设置为3
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<GuideBean>() {
                    @Override
                    public void onSuccess(GuideBean data) {
                        // Result "1" means failure: the note is shown and the image view keeps its
                        // current drawable.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            // Uses the application context so the request is not tied to this
                            // activity; the placeholder shows while loading and also stands in
                            // when the load fails.
                            Glide.with(getApplicationContext())
                                    .load(data.getImage())
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_placeholder0)
                                            .error(R.mipmap.ic_placeholder0))
                                    .into(ivGuide);

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });

    }

}
