/*
 * Stores the running application in a static field during onCreate, so code without a Context can
 * reach one.
 */
package com.calnevan.lxkj.common.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static BaseApplication ins;

    public static Context getIns() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
    }
}
