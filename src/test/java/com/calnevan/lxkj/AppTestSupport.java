package com.calnevan.lxkj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend stand-in that the app's api.host setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("api.host", "http://127.0.0.1:" + backend.port());
        // SPUtils keeps its preferences across tests: each test starts logged out
        SPUtils.getInstance().clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Logs the member in as the app does: uid, type and phone, and the profile from memberinfo. */
    protected void loginAs(String uid) {
        JsonObject params = new JsonObject();
        params.addProperty("uid", uid);
        JsonObject profile = backend.call("memberinfo", params);
        JsonObject member = profile.getAsJsonObject("dataobject");
        SPUtils.getInstance().put("uid", uid);
        SPUtils.getInstance().put("type", member.get("type").getAsString());
        SPUtils.getInstance().put("phone", member.get("phone").getAsString());
        SPUtils.getInstance().put("KEY_UserInfoEntity", profile.toString());
    }

    /** Runs the main looper until the condition holds, as answers arrive from the network. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
