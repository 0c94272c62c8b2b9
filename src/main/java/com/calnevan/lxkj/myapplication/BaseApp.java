/*
 * Application start: after the base class's setup, initialises the utility library and ARouter,
 * which the app's route navigation needs; getInstance casts the shared instance.
 */
package com.calnevan.lxkj.myapplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.calnevan.lxkj.common.base.BaseApplication;

public class BaseApp extends BaseApplication {

    public static BaseApp getInstance() {
        return (BaseApp) getIns();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
    }
}
