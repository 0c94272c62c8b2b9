/*
 * Tests the coupon claiming screen opened from the home tab. Claiming one coupon or all of them
 * removes them from the offer list and adds them to member 1's coupons in the fake backend.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumAllActivityTest.fromHome;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CouponActivityTest extends AppTestSupport {

    @Test
    public void tappingACouponClaimsItAndItMovesToMyCoupons() {
        loginAs("1");
        CouponActivity activity = open(fromHome(R.id.tv_home_coupon));
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        // Member 1 already holds three of the four seed coupons, so only one is on offer.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("新人服务优惠券", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        row(list, 0).findViewById(R.id.rl_use_on).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());

        // After the claim, MyCouponActivity lists 4 coupons: the three held before plus this one.
        MyCouponActivity mine = Robolectric.setupActivity(MyCouponActivity.class);
        RecyclerView claimed = mine.findViewById(R.id.rv_collection);
        await(() -> claimed.getAdapter().getItemCount() == 4);
    }

    @Test
    public void claimAllTakesEveryCouponNotClaimedYet() {
        loginAs("1");
        // With the member's coupons cleared, all four are on offer, and claiming all must move
        // each of them into the member's array.
        backend.members.get("1").add("coupons", new JsonArray());
        CouponActivity activity = open(fromHome(R.id.tv_home_coupon));
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        await(() -> list.getAdapter().getItemCount() == 4);

        activity.findViewById(R.id.btn_ok).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(4, backend.members.get("1").getAsJsonArray("coupons").size());
    }
}
