/*
 * Tests the course detail screen. It shows the course, offers map apps for navigating to the
 * training address, and shares the course through a dialog board. The second test shows that a
 * logged-out user is sent to LoginActivity.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.login.ui.LoginActivity;
import com.calnevan.lxkj.main.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CurriculumDetailActivityTest extends AppTestSupport {

    /** Opens the course as the course list does, and waits for its detail. */
    static CurriculumDetailActivity openCourse(String couid) {
        // These extras match what the course list sends, with an empty share id and share type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class)
                .putExtra("couid", couid).putExtra("shareid", "").putExtra("sharetype", "");
        CurriculumDetailActivity activity = open(intent);
        TextView price = activity.findViewById(R.id.tv_price);
        // The price field serves only as a readiness marker. The amount itself is checked on
        // tv_money.
        await(() -> price.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheCourseNavigatesToItAndSharesIt() {
        loginAs("1");
        CurriculumDetailActivity activity = openCourse("1");
        assertEquals("￥1980.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("讲师：王丽萍", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("杭州市西湖区文三路90号培训中心", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());

        activity.findViewById(R.id.tv_go).performClick();
        // Tapping go opens a dialog that lists three map apps in a ListView, which is the first
        // child of the dialog's content view.
        ListView maps = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, maps.getCount());
        shadowOf(maps).performItemClick(0);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The first map entry's URI must carry the destination coordinates and the address,
        // encoded with Uri.encode.
        assertTrue(map.getDataString(), map.getDataString().contains("dlat=30.279872&dlon=120.131571&dname="
                + Uri.encode("杭州市西湖区文三路90号培训中心")));

        idle();
        click(activity.findViewById(R.id.iv_share));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The board title carries the course id and a shareId of 1, which equals the member id
        // passed to loginAs.
        assertTrue(shadowOf(board).getTitle().toString().contains("couid=1&shareId=1"));
        shadowOf(board).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // Without loginAs the detail still fills in, because openCourse waits for the price, and
        // LoginActivity is started as well.
        openCourse("1");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
