/*
 * Starts, configures and stops one AMap location client, and writes each successful fix into the
 * "location" SharedPreferences store so other code can read the last known position without
 * holding the client. A caller gets the lazily created singleton and calls startLocalService. That
 * method builds the client with options from getDefaultOption, registers a listener and starts
 * updates. stopLocalService later releases the client. The client sits in a static field, so every
 * caller shares it until stopLocalService clears it, and isLocServiceEnable is a separate static
 * check of the system location providers.
 */
package com.calnevan.lxkj.main.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnevan.lxkj.common.base.BaseApplication;

public class LocationUtils {

    /**
     * Holder idiom: INSTANCE is built on the first call to getInstance, once, and class
     * initialization makes that creation thread-safe.
     */
    private static class LocationHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    public static LocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    public void startLocalService() {

        // Built from BaseApplication.getIns() rather than a caller-supplied Context, so callers
        // need not pass one.
        mLocationClient = new AMapLocationClient(BaseApplication.getIns());
        mLocationOption = getDefaultOption();
        mLocationClient.setLocationOption(mLocationOption);

        // Runs for each fix. An error code of 0 means success, and only then are values logged and
        // saved. A non-zero code only writes a log entry, and a null location shows a toast.
        mLocationClient.setLocationListener(location -> {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    Log.d("location<<<failed", "location=" + location.toString() +
                            "     lat=" + location.getLatitude() +
                            "     lng=" + location.getLongitude() +
                            "     adCode=" + location.getAdCode() +
                            "     city=" + location.getCity());

                    // Values are saved as strings ("" + value), so readers must parse lat and lng
                    // back to numbers; the AOI name is stored under "aioName", and a failed fix
                    // leaves earlier values in place.
                    SPUtils.getInstance("location").put("lat", "" + location.getLatitude());
                    SPUtils.getInstance("location").put("lng", "" + location.getLongitude());
                    SPUtils.getInstance("location").put("aioName", "" + location.getAoiName());
                    SPUtils.getInstance("location").put("province", "" + location.getProvince());
                    SPUtils.getInstance("location").put("city", "" + location.getCity());

                } else {
                    Log.i("location<<<failed", "定位失败" +
                            "\n错误码：" + location.getErrorCode() +
                            "\n错误信息:" + location.getErrorInfo() +
                            "\n错误描述:" + location.getLocationDetail());
                }
            } else {
                ToastUtils.showShort("定位失败，loc is null");
            }
        });
        // Updates are continuous, not single-shot, so the listener keeps firing at the 600000 ms
        // (10 minute) interval until stopLocalService.
        mLocationClient.startLocation();
    }

    /**
     * 停止定位服务
     */
    public void stopLocalService() {
        // A call with no started client does nothing; nulling both fields makes the next
        // startLocalService build a fresh client and option.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Option set used by startLocalService: high-accuracy mode without GPS priority, repeat every
     * 600000 ms, reverse-geocoded address fields (needed for province, city and AOI name), 30000
     * ms network timeout, Wi-Fi scan and cached fixes on.
     */
    private AMapLocationClientOption getDefaultOption() {

        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(600000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is a static call on the option class, so it is not tied to mOption
        // and applies to later clients as well.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言

        return mOption;
    }

    /**
     * 定位服务是否开启
     *
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when at least one of the GPS and network providers is enabled; false only
        // when both are off.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
