/*
 * Builds a route-planning URI for Amap, Baidu Maps or Tencent Maps from the destination's
 * coordinates and encoded name, and starts only that app. If the app is not installed, a toast
 * asks the user to install it.
 */
package com.calnevan.lxkj.myapplication.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.calnevan.lxkj.common.base.BaseApplication;
import com.calnevan.lxkj.common.utils.ToastUtils;

/**
 * Starts driving directions to a place (GCJ-02 coordinates and its name) in the chosen map app.
 */
public class NavigationUtils {

    public static void goToGaode(double lat, double lng, String address) {
        start("amapuri://route/plan/?sourceApplication=" + BaseApplication.getIns().getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0",
                "com.autonavi.minimap", "高德地图");
    }

    public static void goToBaidu(double lat, double lng, String address) {
        // For goToBaidu(30.5, 114.3, "A B") the destination reads latlng:30.5,114.3|name:A%20B;
        // coord_type=gcj02 names the coordinate system.
        start("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(address)
                + "&coord_type=gcj02&mode=driving", "com.baidu.BaiduMap", "百度地图");
    }

    public static void goToTencent(double lat, double lng, String address) {
        start("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng
                + "&referer=" + BaseApplication.getIns().getPackageName(), "com.tencent.map", "腾讯地图");
    }

    private static void start(String uri, String app, String name) {
        // setPackage keeps any other app from opening the intent. NEW_TASK is needed because the
        // start comes from the application context, not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BaseApplication.getIns().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("请先安装" + name);
        }
    }
}
