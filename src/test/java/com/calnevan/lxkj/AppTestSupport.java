package com.calnevan.lxkj;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.ui.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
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
        // SPUtils keeps its SharedPreferences across tests' Applications: start logged out.
        SPUtils.getInstance().clear(true);
        // ButterKnife takes the next tap only after a main loop turn; a test that ended right after
        // a tap leaves it waiting for a turn that never comes.
        Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        // Runs what the test left posted, such as ButterKnife taking clicks again after one.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // Glide keeps its engine, bound to the finished test's main looper, across tests.
        Glide.tearDown();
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
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Gives a route whose screen is not in the build yet a plain Activity as its target, so that a
     * test sees the Intent, with its extras, that navigating to it starts from the application.
     */
    @SuppressWarnings("unchecked")
    protected static void stubRoute(String path) throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, path.split("/")[1], -1, Integer.MIN_VALUE));
    }

    /** The row of the list at the position, as laid out on screen. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks, then lets ButterKnife's click debounce pass. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Taps the button and answers the pay password dialog once it shows: the digits, or "忘记密码" for null. */
    protected static void pay(Activity screen, int button, String digits) {
        click(screen.findViewById(button));
        await(() -> ShadowDialog.getLatestDialog() != null);
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        if (digits == null) {
            dialog.getChildAt(2).performClick();
        } else {
            ((EditText) dialog.getChildAt(1)).setText(digits);
        }
        idle();
    }

    /** Logs in on a fresh login screen with the phone and password, agreeing to the platform terms. */
    protected static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login_mobile)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText(password);
        click(login.findViewById(R.id.iv_isSelect));
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started next, once the answer that starts it has arrived. */
    protected static Intent started() {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Opens the screen of the route as the app's navigation does. */
    protected static <T extends Activity> T route(String path) {
        ARouter.getInstance().build(path).navigation();
        return open(started());
    }

    /**
     * Opens the rights screen the app started, denies every right it asks for, and sees the app
     * start nothing more (it does not ask again). Gives the rights screen.
     */
    protected static Activity denyRights(String... rights) {
        Activity ask = open(started());
        started(); // the system's permission prompt
        int[] denied = new int[rights.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(1, rights, denied);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return ask;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
