/*
 * Tests the cleaning detail screen, which loads the service named by the "cleanisid" extra. It
 * fills the name, price, text, web page and banner, toggles the logged-in member's collection in
 * the fake backend, and shares through a dialog board. The open helper is package-visible so that
 * other tests can reach the detail screen the same way.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CleaningDetailActivityTest extends AppTestSupport {

    /** Opens the detail as a list row does, logged in, and waits for it to fill. */
    static CleaningDetailActivity open(String cleansid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleaningDetailActivity.class).putExtra("cleanisid", cleansid);
        CleaningDetailActivity activity = Robolectric.buildActivity(CleaningDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The name stays empty until the detail response arrives, so a non-empty name marks the
        // screen as filled, and later reads of the other fields do not wait again.
        await(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheServiceAndCollectingTogglesTheMembersCollection() {
        loginAs("1");
        CleaningDetailActivity activity = open("2");
        assertEquals("深度保洁", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥120.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("全屋深度清洁，含厨房油污与卫生间除垢", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // The info web view loads a page whose query carries the same service id, 2.
        assertEquals("http://m.housekeeping.example/clear/detail.html?cleansid=2",
                shadowOf((WebView) activity.findViewById(R.id.wv_info)).getLastLoadedUrl());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_cleaning)).getChildCount());

        // Gson compares primitives by value, so this new "2" matches the id stored in collcleans.
        // The first tap must add it and the second must remove it.
        JsonPrimitive id = new JsonPrimitive("2");
        activity.findViewById(R.id.ll_collection).performClick();
        await(() -> backend.members.get("1").getAsJsonArray("collcleans").contains(id));
        activity.findViewById(R.id.ll_collection).performClick();
        await(() -> !backend.members.get("1").getAsJsonArray("collcleans").contains(id));
    }

    @Test
    public void sharingThroughABoardPlatformToastsSuccess() {
        // No loginAs is called here, so sharing works without a member. The toast comes later,
        // which is why the test uses await.
        CleaningDetailActivity activity = open("1");
        activity.findViewById(R.id.ll_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
