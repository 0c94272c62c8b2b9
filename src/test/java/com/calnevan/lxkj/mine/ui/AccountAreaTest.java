/*
 * Covers the member's account screens reached through ARouter paths. These are settings and
 * logout, profile editing with a picked head picture, the login and payment password changes, the
 * help and FAQ pages, feedback, and the contact screens. Each test acts through the UI and then
 * checks the result in the backend's member record or in the app's stored login state. Helpers
 * wait for list rows or for the progress overlay to go, press the positive button of the latest
 * dialog, and check dial intents, because many actions run asynchronously or ask for confirmation
 * first.
 */
package com.calnevan.lxkj.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.utils.MD5Utils;
import com.calnevan.lxkj.login.ui.LoginActivity;
import com.calnevan.lxkj.login.ui.PayPwdActivity;
import com.calnevan.lxkj.login.ui.UpdatePhoneActivity;
import com.calnevan.lxkj.main.ui.activity.WebViewActivity;
import com.calnevan.lxkj.mine.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class AccountAreaTest extends AppTestSupport {

    @Test
    public void settingsRowsOpenTheirScreensAndLogOutForgetsTheUserOnce() {
        loginAs("1");
        SetActivity set = route("/mine/set");
        // Each settings row must start exactly the named screen.
        assertOpens(set, R.id.rl_set_phone, UpdatePhoneActivity.class);
        assertOpens(set, R.id.rl_set_PayPwd, PayPwdActivity.class);
        assertOpens(set, R.id.rl_set_LoginPwd, SetResetLoginActivity.class);
        assertOpens(set, R.id.rl_set_resetPayPwd, SetResetPayActivity.class);
        assertOpens(set, R.id.rl_set_feedback, FeedbackActivity.class);
        assertOpens(set, R.id.rl_set_help, HelpActivity.class);

        click(set.findViewById(R.id.btn_exit));
        // Logout asks for confirmation first. Its request then runs under a progress overlay,
        // which awaitAnswer waits out.
        confirm();
        awaitAnswer(set);
        // The backend marks the member offline, and locally both the login flag and the stored
        // user info are cleared.
        assertEquals("0", backend.members.get("1").get("online").getAsString());
        assertFalse(GlobalInfo.isLogin());
        assertEquals("", SPUtils.getInstance().getString("KEY_UserInfoEntity"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // No second start is queued, so logging out opens the login screen only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editProfileSavesANewNicknameAndAPickedHead() throws Exception {
        loginAs("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A small PNG in the public pictures folder gives the image selector a picture to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "head.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        InfoActivity info = route("/mine/info");
        assertEquals("李小梅", info.etNickName.getText().toString());
        assertEquals("13800138000", info.tvPhone.getText().toString());
        assertEquals("1", info.tvId.getText().toString());

        click(info.findViewById(R.id.rl_head));
        Intent pick = started();
        // The selector is built from the intent the head row started, and ticking its first
        // picture sets the selector's result.
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        ScrollView scroll = (ScrollView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((CheckBox) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0)).setChecked(true);
        // That result is passed to the profile screen as if the selector had returned. The head
        // upload then runs under the progress overlay.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        awaitAnswer(info);

        info.etNickName.setText("小梅");
        click(info.findViewById(R.id.btn_submit));
        await(info::isFinishing);
        JsonObject member = backend.members.get("1");
        assertEquals("小梅", member.get("nickname").getAsString());
        // The saved icon is the uploaded file's address on the local backend, named with a numeric
        // prefix before the picked file's name.
        assertTrue(member.get("icon").getAsString().matches("http://127.0.0.1:\\d+/upload/\\d+-head.png"));
        // The new nickname and head are also written to the local login state.
        assertEquals("小梅", GlobalInfo.getNickName());
        assertEquals(member.get("icon").getAsString(), GlobalInfo.getHeadImg());
    }

    @Test
    public void changeLoginPasswordChecksTheOldOneAndTheNewOneLogsIn() {
        loginAs("1");
        SetActivity set = route("/mine/set");
        click(set.findViewById(R.id.rl_set_LoginPwd));
        SetResetLoginActivity reset = open(started());
        // A wrong old password is refused with a toast, and the screen stays open.
        reset.etOldPwd.setText("87654321");
        reset.etNewPwd.setText("newpass99");
        reset.etNewPwd2.setText("newpass99");
        click(reset.findViewById(R.id.btn_reset));
        confirm();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        reset.etOldPwd.setText("12345678");
        click(reset.findViewById(R.id.btn_reset));
        confirm();
        await(reset::isFinishing);

        // Clearing the stored preferences drops the session, so the login that follows really
        // checks the new password.
        SPUtils.getInstance().clear();
        LoginActivity login = logIn("13800138000", "newpass99");
        await(login::isFinishing);
        assertEquals("1", GlobalInfo.getUserId());
    }

    @Test
    public void changePayPasswordReplacesTheOldOne() {
        loginAs("1");
        SetResetPayActivity reset = route("/mine/reset/pay/pwd");
        reset.etOldPwd.setText("123456");
        reset.etNewPwd.setText("246810");
        reset.etNewPwd2.setText("246810");
        click(reset.findViewById(R.id.btn_reset));
        confirm();
        await(reset::isFinishing);
        // The backend keeps the MD5 digest of the new payment password, which is compared here
        // with the app's own MD5 helper.
        assertEquals(MD5Utils.MD5("246810"), backend.members.get("1").get("paypwd").getAsString());
    }

    @Test
    public void helpEntryOpensItsPageWhichRefreshesAndRetries() {
        HelpActivity help = route("/mine/help");
        Intent intent = tapEntry(help.rvHelp, 1, "如何申请退款？");
        WebViewActivity page = open(intent);
        String url = "http://m.housekeeping.example/display/help?id=2";
        assertEquals("如何申请退款？", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        WebView web = page.findViewById(R.id.mWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Following another link and then refreshing reloads the entry's own address, not the last
        // followed one.
        client.shouldOverrideUrlLoading(web, "http://m.housekeeping.example/other");
        page.onRefresh(page.findViewById(R.id.srl_web));
        idle();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        View retry = page.findViewById(R.id.layout_show_no_network_view);
        // A connection error shows the retry view. Tapping it hides the view and loads the entry's
        // address again, even after another link was followed.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", url);
        assertEquals(View.VISIBLE, retry.getVisibility());
        client.shouldOverrideUrlLoading(web, "http://m.housekeeping.example/other");
        click(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void faqEntryOpensItsPage() {
        Activity faq = route("/main/novice");
        Intent intent = tapEntry(faq.findViewById(R.id.rv_recycle), 2, "忘记支付密码怎么办？");
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://m.housekeeping.example/display/problem?id=3", intent.getStringExtra("url"));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndStoresTheText() {
        loginAs("1");
        FeedbackActivity feedback = route("/mine/feedback");
        // An empty submit is refused with a toast.
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        feedback.etFeedBack.setText("保洁阿姨很准时");
        click(feedback.findViewById(R.id.btn_submit));
        await(feedback::isFinishing);
        // The text is stored as the first entry of the member's feedback list.
        assertEquals("保洁阿姨很准时", backend.members.get("1").getAsJsonArray("feedbacks")
                .get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void contactScreensShowThePlatformPhonesAndDialThem() {
        loginAs("1");
        CallActivity call = route("/mine/call");
        // The phone number and QR code arrive asynchronously, so both are awaited before the dial
        // row is tapped.
        await(() -> "400-800-1234".equals(call.tvPhone.getText().toString()));
        ImageView qrCode = call.findViewById(R.id.iv_qrCode);
        await(() -> qrCode.getDrawable() != null);
        click(call.findViewById(R.id.ll_call));
        assertDials("tel:400-800-1234");

        // The after-sales screen shows its own number next to the general one, and its row dials
        // its own number.
        Call0Activity afterSales = route("/mine/call0");
        await(() -> "400-800-5678".equals(afterSales.tvPhone0.getText().toString()));
        assertEquals("400-800-1234", afterSales.tvPhone.getText().toString());
        click(afterSales.findViewById(R.id.ll_call0));
        assertDials("tel:400-800-5678");
    }

    /**
     * Dial intents are read from the application's start queue. Each must carry ACTION_DIAL with
     * the expected tel: data.
     */
    private static void assertDials(String uri) {
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }

    /** Waits for the list's entries, taps one and answers the page it opens, with its title. */
    private static Intent tapEntry(RecyclerView list, int position, String title) {
        // Both lists used with this helper hold three entries.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Measuring the list and laying it out at 480 by 800 creates its row views. Without a
        // layout pass no ViewHolder is bound, and the lookup below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Each row is a single TextView showing the entry's title.
        assertEquals(title, ((TextView) holder.itemView).getText().toString());
        click(holder.itemView);
        Intent intent = started();
        // The started page receives the same title as an extra, which the page uses as its
        // heading.
        assertEquals(title, intent.getStringExtra("title"));
        return intent;
    }

    private static void assertOpens(Activity from, int row, Class<? extends Activity> screen) {
        click(from.findViewById(row));
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** Waits until the progress shown over the screen while a request runs has gone. */
    private static void awaitAnswer(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // One child means only the screen's own layout remains; while a request runs, the overlay
        // sits beside it.
        await(() -> content.getChildCount() == 1);
    }

    /** Presses 确定 on the confirmation that is showing. */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the confirm click queued, such as the request it starts.
        idle();
    }

}
