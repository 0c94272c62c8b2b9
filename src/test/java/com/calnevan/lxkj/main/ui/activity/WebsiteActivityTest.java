/*
 * Opens the company website screen from its home entry. It compares the screen's texts with the
 * backend seed, counts its two image lists, and shares it through the share board.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumAllActivityTest.fromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WebsiteActivityTest extends AppTestSupport {

    @Test
    public void theHomeEntryShowsTheCompanySiteAndSharesIt() {
        WebsiteActivity site = open(fromHome(R.id.tv_home_website));
        RecyclerView environment = site.findViewById(R.id.rv_image1);

        // Waiting for the three environment images marks the page as loaded before its texts are
        // read.
        await(() -> environment.getAdapter().getItemCount() == 3);
        JsonObject website = backend.seed.getAsJsonObject("website");
        assertEquals(website.get("descs").getAsString(), ((TextView) site.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(website.get("address").getAsString(), ((TextView) site.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(website.get("phone").getAsString(), ((TextView) site.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(2, ((RecyclerView) site.findViewById(R.id.rv_image2)).getAdapter().getItemCount());

        site.findViewById(R.id.iv_share).performClick();
        // Picking the first share target shows the success toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
