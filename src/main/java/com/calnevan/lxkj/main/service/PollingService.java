/*
 * A started Service that, on each start, spawns a new background thread which posts the current
 * user id to the updateUserOnline endpoint. PollingUtils starts it again and again through an
 * alarm that carries ACTION. It offers no binding and keeps no state between starts. Replies
 * surface only as toasts: result "1" shows its note, a failure shows the error text, and onError
 * does nothing.
 */
package com.calnevan.lxkj.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;

/**
 * 轮训服务
 */
public class PollingService extends Service {

    /**
     * Action put on the alarm intent by PollingUtils; stopPollingService must get the same value,
     * because the PendingIntent lookup matches on it.
     */
    public static final String ACTION = "com.calnevan.lxkj.main.service.PollingService";

    @Override
    public void onCreate() {
        Log.e("Polling", "==============onCreate");
    }

    /**
     * Every start, including each alarm firing, creates its own thread, so a slow request can
     * overlap the next one.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        new PollingThread().start();
        Log.e("Polling", "==============onStart");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Moves the request off the main thread; the thread ends once updateUserOnline has handed the
     * request to HttpClient.
     */
    class PollingThread extends Thread {
        @Override
        public void run() {
            Log.e("Polling", "==============run");
            updateUserOnline();
        }
    }

    /**
     * 更新用户在线状态
     */

    private void updateUserOnline() {
        // The user id is read afresh at each poll, so a change of logged-in user shows up on the
        // next run.
        UidJsonBean jsonBean = new UidJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());

        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/updateUserOnline")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only result "1" produces a toast; any other result passes silently.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

}
