/*
 * Reads the user's data from shared preferences through SPUtils. The user id and city id are plain
 * strings in the default and "city" stores, while the profile is a JSON string under
 * UserInfoEntity.KEY that getUserInfo parses with Gson. Every profile accessor calls getUserInfo
 * again, so each read re-parses the stored JSON and sees whatever was last saved under that key.
 * When the stored id or the profile's data object is null, an error is logged and an empty string
 * is returned instead.
 */
package com.calnevan.lxkj.common.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.UserInfoEntity;

//全局变量类
public class GlobalInfo {
    /**
     * Builds a new Gson on each call and maps the stored JSON onto UserInfoEntity; nothing is
     * cached between calls.
     */
    public static UserInfoEntity getUserInfo() {
        return new Gson().fromJson(SPUtils.getInstance().getString(UserInfoEntity.KEY), UserInfoEntity.class);
    }


    public static String getUserId() {
        String userId = SPUtils.getInstance().getString("uid");
        // Turns a null stored uid into an empty string after logging, so callers never get null
        // from this method.
        if (userId == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return userId;
        }
    }

    public static String getCid() {
        // Reads from the separate "city" preference store, not the default store that holds uid.
        String cityId = SPUtils.getInstance("city").getString("cityId");
        if (cityId == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return cityId;
        }
    }


    public static boolean isLogin() {
        String uid = SPUtils.getInstance().getString("uid");
        // Counts as logged in only when a non-empty uid is stored; for example, a stored "" gives
        // false.
        return uid != null && !"".equals(uid);
    }

    public static String getNickName() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        // A missing data object is logged and mapped to an empty string, the same fallback every
        // accessor below uses.
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getNickname();
        }
    }
    public static String getEndtime() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getEndtime();
        }
    }

    public static String getType() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getType();
        }
    }

    public static String getHeadImg() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getIcon();
        }
    }

    public static String getPhone() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getPhone();
        }
    }

    public static String getPaypassword() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getPaypassword();
        }
    }

    public static String getSex() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getSex();
        }
    }

    public static String getAge() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getAge();
        }
    }

    public static String getInvitationcode() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getInvitationcode();
        }
    }

    public static String getBalance() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getBalance();
        }
    }
    /**
     * Reads getBalance1, a different field from the one getBalance returns, with the same
     * fallback.
     */
    public static String getBalance1() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getBalance1();
        }
    }

    /**
     * Like the other accessors, it returns the field exactly as stored, with no parsing or
     * formatting.
     */
    public static  String getRates() {
        UserInfoEntity.DataobjectBean dataobjectBean = getUserInfo().getDataobject();
        if (dataobjectBean == null) {
            LogUtils.e("获取个人信息异常");
            return "";
        } else {
            return dataobjectBean.getRates();
        }
    }




}
