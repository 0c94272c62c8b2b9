/*
 * Schedules and cancels repeating AlarmManager triggers that start a given Service class. Both
 * methods build the same Intent (class plus action) with request code 0, so stopPollingService
 * finds the PendingIntent made by startPollingService; callers must pass matching class and action
 * to both.
 */
package com.calnevan.lxkj.main.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * 轮训工具类
 */

public class PollingUtils {
    /**
     * 开启轮询服务
     *
     * @param seconds     轮训时间(秒)
     * @param tClass      轮训服务
     * @param action      轮训标识
     */
    public static void startPollingService(Context context, int seconds, Class tClass, String
            action) {
        Log.e("Polling", "==============startPollingService");
        //获取AlarmManager系统服务
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        //包装需要执行Service的Intent
        Intent intent = new Intent(context, tClass);
        intent.setAction(action);
        // setRepeating with an equal PendingIntent replaces the earlier alarm, so calling start
        // twice leaves a single schedule with the newer interval.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        //触发服务的起始时间
        long triggerAtTime = SystemClock.elapsedRealtime();

        //使用AlarmManger的setRepeating方法设置定期执行的时间间隔（seconds秒）和需要执行的Service
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1 * 1000, pendingIntent);
    }

    public static void stopPollingService(Context context, Class tClass, String action) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, tClass);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        // Cancels every alarm whose intent matches; with none scheduled it has no effect.
        am.cancel(pendingIntent);
    }
}
