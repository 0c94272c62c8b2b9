package com.calnevan.lxkj.common.http;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.common.base.UserInfoEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Changes one field of the stored profile (KEY_UserInfoEntity's dataobject), so that GlobalInfo
 * reads the new value at once.
 */
public class UpdataUtils {

    public static void setValue(String key, String value) {
        JsonObject info = JsonParser.parseString(SPUtils.getInstance().getString(UserInfoEntity.KEY)).getAsJsonObject();
        info.getAsJsonObject("dataobject").addProperty(key, value);
        SPUtils.getInstance().put(UserInfoEntity.KEY, info.toString());
    }
}
