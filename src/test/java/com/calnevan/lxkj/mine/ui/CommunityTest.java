/*
 * Covers the member's community screens: messages reached from the home tab, the daily check-in
 * calendar, the invitation poster with its QR code and its copy and save actions, and the lists of
 * invited members and referred staff. Data is seeded or changed on the backend before the screens
 * open. Each screen's load is awaited before its rows or texts are read. idle() runs before rows
 * are read by child index so pending layout has happened.
 */
package com.calnevan.lxkj.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.ui.activity.MainActivity;
import com.calnevan.lxkj.mine.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowImageDecoderFile;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

public class CommunityTest extends AppTestSupport {

    @Test
    public void messagesFromTheHomeTabListTheMembersNoticesAndClearAll() {
        loginAs("1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(com.calnevan.lxkj.main.R.id.tv_home_message));
        MsgActivity msg = open(started());
        // Member 1 has three notices. Clearing them all empties the list on the server too, since
        // a freshly routed message screen shows its empty view.
        await(() -> msg.rvRecycle.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("签到有礼", text(msg.rvRecycle, 0, R.id.tv_title));

        click(msg.tvRight);
        await(() -> msg.rvRecycle.getAdapter().getItemCount() == 0);
        MsgActivity again = route("/mine/message");
        await(() -> again.rlNull.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkInMarksTodayOnTheCalendarOnceADay() {
        // Seeds a check-in for yesterday in the yyyy-MM-dd form the backend keeps.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        JsonArray clocks = new JsonArray();
        clocks.add(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime()));
        backend.members.get("1").add("clocks", clocks);
        loginAs("1");
        QiandaoActivity qiandao = route("/mine/qiandao");
        // Before today's check-in the streak reads zero even though yesterday is recorded, and
        // today's cell has no background.
        await(() -> "已连续签到0天".contentEquals(qiandao.tvYiqiandao.getText()) && qiandao.ivBg.getDrawable() != null);
        View today = qiandao.rvDate.getLayoutManager().findViewByPosition(todayCell());
        assertEquals(null, today.findViewById(R.id.rl_date).getBackground());

        click(qiandao.findViewById(R.id.tv_qiandao));
        // Checking in today joins yesterday's record, so the streak becomes two days and today's
        // cell gets its marked background.
        await(() -> "已连续签到2天".contentEquals(qiandao.tvYiqiandao.getText()));
        idle();
        View marked = qiandao.rvDate.getLayoutManager().findViewByPosition(todayCell());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), ((TextView) marked.findViewById(R.id.tv_date)).getText().toString());
        assertNotNull(marked.findViewById(R.id.rl_date).getBackground());

        // A second check-in on the same day is refused with a toast and adds no record, which
        // leaves two dates.
        click(qiandao.findViewById(R.id.tv_qiandao));
        assertEquals("今日已签到!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.members.get("1").getAsJsonArray("clocks").size());
    }

    @Test
    @Config(shadows = ShadowImageDecoderFile.class) // MediaStore.insertImage decodes the saved file
    public void posterShowsTheInvitationQrCodeCopiesTheCodeAndSavesItself() throws Exception {
        loginAs("1");
        ShareQrcodeActivity poster = poster();
        assertEquals("推广海报", poster.titleText.getText().toString());
        assertEquals("李小梅", poster.tvName.getText().toString());
        assertEquals("M1000001", poster.tvCode.getText().toString());
        Bitmap qr = ((BitmapDrawable) poster.ivQrcode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Reads the drawn QR code back with ZXing. The pure barcode hint tells the reader that the
        // bitmap holds only the code, with nothing around it.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // The link carries member 1's uid and a numeric date.
        assertTrue(link, link.matches("https://m\\.service\\.example/h5/\\?uid=1&date=\\d+"));

        click(poster.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the invitation code shown on the poster on the clipboard.
        assertEquals("M1000001", clipboard.getText().toString());

        click(poster.btnApply);
        assertEquals("已保存到本地！", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), "qrcode.png").getPath());
        // The saved file has the poster layout's width, so the whole poster area is saved, not
        // only the code.
        assertEquals(poster.rlQrcode.getWidth(), saved.getWidth());
    }

    @Test
    public void posterAsksForStorageOnceAndSaysWhenSavingFails() {
        loginAs("1");
        ShareQrcodeActivity poster = route("/mine/share/qrcode");
        denyRights(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals("请允许读写存储", ShadowToast.getTextOfLatestToast());

        // Pointing external storage at a folder that does not exist makes the save fail.
        ShadowEnvironment.setExternalStorageDirectory(new File(Environment.getExternalStorageDirectory(), "absent").toPath());
        click(poster.btnApply);
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitedMembersAndReferredStaffAreListed() {
        JsonObject phone = new JsonObject();
        phone.addProperty("phone", "13900139000");
        // Registers a new member in steps: request a code, read it from the backend, then register
        // with member 1's invitation code.
        backend.call("getValidateCode", phone);
        phone.addProperty("code", backend.codes.get("13900139000"));
        phone.addProperty("password", "x");
        phone.addProperty("invitationcode", "M1000001");
        backend.call("userRegister", phone);
        loginAs("1");

        click(poster().findViewById(R.id.tv_share_list));
        ShareListActivity invited = open(started());
        await(() -> invited.rvRecycle.getAdapter().getItemCount() == 1);
        idle();
        // The new member appears with a default nickname that ends in the last four digits of the
        // registered phone.
        assertEquals("用户9000", text(invited.rvRecycle, 0, R.id.tv_nickName));

        ShareList2Activity staff = route("/mine/share/waiter");
        await(() -> staff.rvRecycle.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("姓名：王芳", text(staff.rvRecycle, 0, R.id.tv_name));
        // The two referred staff rows each show a different registration marker.
        assertEquals(View.VISIBLE, staff.rvRecycle.getChildAt(0).findViewById(R.id.tv_register).getVisibility());
        assertEquals(View.VISIBLE, staff.rvRecycle.getChildAt(1).findViewById(R.id.tv_register0).getVisibility());
    }

    private ShareQrcodeActivity poster() {
        // Storage rights are granted before the poster opens so it does not ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return route("/mine/share/qrcode");
    }

    /** The calendar cell of today: the month's first day sits in its weekday's column. */
    private static int todayCell() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives the first day's column, and
        // adding the day of the month minus 1 steps on from there. For example, a month starting
        // on Wednesday (4) puts the 10th at 3 + 9 = 12.
        return first.get(Calendar.DAY_OF_WEEK) - 1 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads a view of a row by its child index, so the row must already be attached. That is
        // why the callers idle first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
