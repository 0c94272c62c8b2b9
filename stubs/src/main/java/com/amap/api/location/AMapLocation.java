/*
 * Stand-in for AMap's location result (see AMapLocationClient): the position of the amap.location
 * setting, or error code 13 when none is set. Address parts the setting does not give are "".
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";

    private AMapLocation() {
        super("lbs");
    }

    static AMapLocation fromSetting() {
        AMapLocation location = new AMapLocation();
        String setting = System.getProperty("amap.location", "");
        if (setting.isEmpty()) {
            location.errorCode = 13;
            location.errorInfo = "定位失败，没有可用的定位信息";
            return location;
        }
        String[] parts = setting.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.province = parts[2].trim();
        location.city = parts[3].trim();
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    /** 1: a satellite fix; 0 when there is no position. */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }

    public String getAddress() {
        return province + city;
    }

    public String getCountry() {
        return errorCode == 0 ? "中国" : "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return "";
    }
}
