/*
 * Opens the housekeeper detail screen through its ARouter path and checks the resume, media lists
 * and comments loaded for staff 1. It then tries the actions at the bottom. Collecting toggles the
 * member's collection on the backend, and calling dials the phone. Sharing shows a board whose
 * first item reports success, and tapping the video opens a player that closes from its back
 * button.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StaffDetailActivityTest extends AppTestSupport {

    /**
     * Counts a RecyclerView's adapter items, which needs no layout pass.
     */
    private static int count(StaffDetailActivity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Asks the backend directly for member 1's collected housekeepers, so the count reflects the
     * server's state rather than the screen's.
     */
    private int collected() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", "1");
        return backend.call("getmycollhousekeeperlist", params).getAsJsonArray("dataList").size();
    }

    @Test
    public void showsTheResumeAndAllCommentsAndCollectsCallsSharesAndPlays() {
        // Adds ten extra five-star comments for staff 1. Together with those already seeded, they
        // make the 13 rows the comment list must reach.
        for (int i = 0; i < 10; i++) {
            backend.seed.getAsJsonArray("housekeeperevaluates").add(JsonParser.parseString(
                    "{\"hid\":\"1\",\"usericon\":\"\",\"username\":\"u" + i + "\",\"content\":\"好\",\"star\":\"5\",\"images\":[]}"));
        }
        loginAs("1");
        ARouter.getInstance().build("/main/staff").withString("staffId", "1").navigation();
        // The route starts its activity on the application, so the intent is read there and then
        // created with open().
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StaffDetailActivity activity = open(intent);
        await(() -> text(activity, R.id.tv_nickName).equals("王秀兰"));
        assertEquals("浙江省宁波市", text(activity, R.id.tv_place));
        assertEquals("8年", text(activity, R.id.tv_experience));
        assertEquals(1, count(activity, R.id.rv_video));
        assertEquals(2, count(activity, R.id.rv_shenfen));
        assertEquals(2, count(activity, R.id.rv_image1));
        assertEquals(1, count(activity, R.id.rv_image2));
        await(() -> count(activity, R.id.rv_image3) == 13);

        activity.findViewById(R.id.ll_collection).performClick();
        // The first tap adds staff 1 and takes the list from two to three. The second tap removes
        // it again. idle() runs between them so the next tap on the same row is handled.
        await(() -> collected() == 3);
        idle();
        activity.findViewById(R.id.ll_collection).performClick();
        await(() -> collected() == 2);
        idle();

        activity.findViewById(R.id.ll_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        idle();

        activity.findViewById(R.id.ll_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(board).getTitle().toString().contains("王秀兰\n持证月嫂"));
        // Choosing the first share target reports success through a toast.
        shadowOf(board).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        row(activity.findViewById(R.id.rv_video), 0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://img.housekeeping.example/staff/1-video.mp4", video.getStringExtra("videoUrl"));
        VideoActivity player = open(video);
        ((StandardGSYVideoPlayer) player.findViewById(R.id.detail_player)).getBackButton().performClick();
        assertTrue(player.isFinishing());
    }
}
