/*
 * Exercises the login module's screens against the local Backend: login with its input checks,
 * WeChat login that first binds a phone, registration, password reset, pay password, phone change
 * and the agreement web page. Each test drives the views directly and waits for server answers
 * with await. It then checks both what the app stored, in GlobalInfo and SPUtils, and what the
 * Backend recorded in its members map. codeFor links the screens that need an SMS code to the
 * codes the Backend keeps per phone.
 */
package com.calnevan.lxkj.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.login.Constants;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.main.ui.activity.GuideActivity;
import com.calnevan.lxkj.main.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginAreaTest extends AppTestSupport {

    @Test
    public void splashSkipOpensLoginWhichRefusesBadInputThenLogsIn() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        click(guide.findViewById(com.calnevan.lxkj.main.R.id.tv_guide));
        LoginActivity login = open(started());
        View button = login.findViewById(R.id.btn_login);

        // Ten digits is refused by the phone check, which runs before the password check; eleven
        // digits passes on to the next check.
        login.etLoginMobile.setText("1380013800");
        click(button);
        assertEquals("手机号格式错误！", ShadowToast.getTextOfLatestToast());
        login.etLoginMobile.setText("13800138000");
        // Seven characters is one short, so the password check refuses it; eight characters in the
        // next step passes.
        login.etLoginPwd.setText("1234567");
        click(button);
        assertEquals("密码位数不够！", ShadowToast.getTextOfLatestToast());
        login.etLoginPwd.setText("12345678");
        click(button);
        // The agreement toast comes last, after both field checks pass. These toast checks need no
        // await because the refusals happen before any network call.
        assertEquals("同意平台协议，才能登录", ShadowToast.getTextOfLatestToast());
        // Ticking the agreement box is the only change before the second click, so this click
        // sends the login request.
        click(login.ivIsSelect);
        click(button);

        // The login screen finishes once the server answer is handled, so the stored id, type,
        // phone and nickname are read only after that.
        await(login::isFinishing);
        assertEquals("1", GlobalInfo.getUserId());
        assertEquals("0", SPUtils.getInstance().getString("type"));
        assertEquals("13800138000", SPUtils.getInstance().getString("phone"));
        assertEquals("李小梅", GlobalInfo.getNickName());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unknownWeChatAccountBindsAPhoneAndThenLogsInAtOnce() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // On an account the Backend does not know, the WeChat button leads to the binding screen
        // rather than straight to MainActivity.
        click(login.findViewById(R.id.iv_wx));
        ActivityController<LoginBindingActivity> screen =
                Robolectric.buildActivity(LoginBindingActivity.class, started()).setup();
        LoginBindingActivity binding = screen.get();
        binding.etRegisterMobile.setText("13800138000");
        // The real code is fetched and kept first, so the next attempt with 000000 is refused by
        // the server and the screen stays open.
        String code = codeFor(binding.tvRegisterGetCode, "13800138000");
        binding.etRegisterYzm.setText("000000");
        click(binding.btnRegister);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(binding.isFinishing());
        binding.etRegisterYzm.setText(code);
        click(binding.btnRegister);
        await(binding::isFinishing);
        // The binding screen is taken through pause, stop and destroy so that its lifecycle has
        // ended before the stored user info is awaited.
        screen.pause().stop().destroy();

        // Login after binding completes asynchronously, so the test waits until the user info
        // entry in SPUtils is non-empty before reading GlobalInfo.
        await(() -> !SPUtils.getInstance().getString("KEY_UserInfoEntity").isEmpty());
        assertEquals("1", GlobalInfo.getUserId());
        assertEquals("13800138000", GlobalInfo.getPhone());
        // The WeChat id the app sent is stored on member 1 as thirdid. That id is what lets the
        // second WeChat login below find the account.
        assertEquals("test-weixin-openid", backend.members.get("1").get("thirdid").getAsString());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Clearing SPUtils removes the stored login, so the next LoginActivity starts logged out;
        // the now-bound account then logs in without the binding screen.
        SPUtils.getInstance().clear();
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        click(again.findViewById(R.id.iv_wx));
        await(again::isFinishing);
        assertEquals("1", GlobalInfo.getUserId());
        assertEquals("李小梅", GlobalInfo.getNickName());
    }

    @Test
    public void registerRefusesATakenPhoneThenCreatesAnAccountThatLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = open(started());
        // 13800138000 already belongs to member 1, so this first submit is refused with the
        // taken-phone toast whatever the code.
        register.etRegisterMobile.setText("13800138000");
        register.etRegisterYzm.setText("000000");
        register.etRegisterPwd.setText("abcd1234");
        register.etRegisterPwd2.setText("654321");
        // The invitation code is expected to resolve to member 1, which is checked as inviter
        // below.
        register.etRegisterInvitation.setText("M1000001");
        click(register.ivIsSelect);
        click(register.btnRegister);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        register.etRegisterMobile.setText("13900139000");
        // A fresh phone with its real code lets the same form register, with the other fields
        // unchanged.
        register.etRegisterYzm.setText(codeFor(register.tvRegisterGetCode, "13900139000"));
        click(register.btnRegister);
        await(register::isFinishing);
        JsonObject member = backend.members.values().stream()
                .filter(m -> "13900139000".equals(m.get("phone").getAsString())).findFirst().get();
        // The Backend keeps MD5 hashes of what was typed. The first password field becomes
        // password and the second, 654321, becomes paypwd, so the second field is not a
        // confirmation of the first.
        assertEquals(MD5Utils.MD5("abcd1234"), member.get("password").getAsString());
        assertEquals(MD5Utils.MD5("654321"), member.get("paypwd").getAsString());
        assertEquals("1", member.get("inviter").getAsString());

        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        // The new login screen shows the registered phone already filled in, so only the password
        // is typed.
        assertEquals("13900139000", again.etLoginMobile.getText().toString());
        again.etLoginPwd.setText("abcd1234");
        click(again.ivIsSelect);
        click(again.findViewById(R.id.btn_login));
        await(again::isFinishing);
        assertEquals(member.get("uid").getAsString(), GlobalInfo.getUserId());
    }

    @Test
    public void forgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.tv_forget));
        ResetActivity reset = open(started());
        reset.etResetMobile.setText("13800138000");
        reset.etResetYzm.setText(codeFor(reset.tvResetGetCode, "13800138000"));
        reset.etResetPwd.setText("newpass99");
        reset.etOkPwd.setText("newpass99");
        click(reset.btnResetOK);
        await(reset::isFinishing);

        // The old password must now be refused by the server with the wrong-password toast,
        // leaving the screen open and nobody logged in.
        LoginActivity old = logIn("13800138000", "12345678");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        assertFalse(GlobalInfo.isLogin());
        LoginActivity fresh = logIn("13800138000", "newpass99");
        await(fresh::isFinishing);
        assertEquals("1", GlobalInfo.getUserId());
    }

    @Test
    public void payPasswordNeedsTheRightCodeAndAMatchingConfirmation() {
        loginAs("1");
        PayPwdActivity pay = route("/login/pay/pwd");
        pay.etRegisterMobile.setText("13800138000");
        pay.etRegisterYzm.setText("000000");
        pay.etRegisterPwd0.setText("123456");
        pay.etRegisterPwd.setText("246810");
        pay.etRegisterPwd2.setText("246801");
        click(pay.btnRegister);
        // The confirmation mismatch is caught locally and toasts at once, before any request, so
        // the code 000000 is not judged yet.
        assertEquals("新旧密码不一致！", ShadowToast.getTextOfLatestToast());
        pay.etRegisterPwd2.setText("246810");
        click(pay.btnRegister);
        // With matching passwords the request goes out and the server refuses the dummy code, so
        // this toast needs await.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        pay.etRegisterYzm.setText(codeFor(pay.tvRegisterGetCode, "13800138000"));
        click(pay.btnRegister);
        await(pay::isFinishing);
        // Only after the right code does paypwd change on the Backend, stored as the MD5 of the
        // new pay password.
        assertEquals(MD5Utils.MD5("246810"), backend.members.get("1").get("paypwd").getAsString());
    }

    @Test
    public void changePhoneRefusesAWrongCodeThenBindsTheNewPhoneToTheAccount() {
        loginAs("1");
        UpdatePhoneActivity update = route("/login/phone");
        update.etRegisterMobile.setText("13700137000");
        // The code for the new number is asked for before the wrong attempt, so the retry can
        // reuse it without asking again.
        String code = codeFor(update.tvRegisterGetCode, "13700137000");
        update.etRegisterYzm.setText("000000");
        click(update.btnRegister);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());
        update.etRegisterYzm.setText(code);
        click(update.btnRegister);

        // Success shows up as this toast; by then the Backend holds the new number for member 1
        // and the screen has finished.
        await(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13700137000", backend.members.get("1").get("phone").getAsString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void privacyPageLoadsAndReloadsOnRefreshAndFromTheErrorView() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.tv_privacy));
        AgreementWebViewActivity page = open(started());
        WebView web = page.mWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The privacy link loads agreement id 2 from the login API base.
        String url = Constants.LOGIN_API + "/display/agreement?id=2";
        assertEquals("隐私协议", page.titleText.getText().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());

        // Offering the client another URL must not change what a refresh loads; the refresh below
        // still reloads the agreement URL.
        client.shouldOverrideUrlLoading(web, "https://m.housekeeping.example/other");
        page.onRefresh(page.srlWeb);
        idle();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // A connection error shows the no-network view. Clicking it hides the view again and
        // reloads the agreement URL, not the other URL offered just before.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", url);
        assertEquals(View.VISIBLE, page.layoutShowNoNetworkView.getVisibility());
        client.shouldOverrideUrlLoading(web, "https://m.housekeeping.example/other");
        click(page.layoutShowNoNetworkView);
        assertEquals(View.GONE, page.layoutShowNoNetworkView.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** Asks for a code with the screen's button and reads the one the stand-in sent to the phone. */
    private String codeFor(View button, String phone) {
        // The click makes the app request a code, and the Backend puts it in codes keyed by phone.
        // The phone field must already hold the same number, or the wait fails.
        click(button);
        await(() -> backend.codes.containsKey(phone));
        return backend.codes.get(phone);
    }
}
