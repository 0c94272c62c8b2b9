package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.frag.HomeFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CouponActivityTest extends AppTestSupport {

    /** Opens the coupon centre from the home tab's entry, as the app does. */
    private CouponActivity openFromHome() {
        HomeFragment home = MainActivityTest.openTab(R.id.rb_home, HomeFragment.class);
        home.getView().findViewById(R.id.tv_home_coupon).performClick();
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
    }

    @Test
    public void tappingACouponClaimsItAndItMovesToMyCoupons() {
        loginAs("1");
        CouponActivity activity = openFromHome();
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("新人服务优惠券", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        row(list, 0).findViewById(R.id.rl_use_on).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());

        MyCouponActivity mine = Robolectric.setupActivity(MyCouponActivity.class);
        RecyclerView claimed = mine.findViewById(R.id.rv_collection);
        await(() -> claimed.getAdapter().getItemCount() == 4);
    }

    @Test
    public void claimAllTakesEveryCouponNotClaimedYet() {
        loginAs("1");
        backend.members.get("1").add("coupons", new JsonArray());
        CouponActivity activity = openFromHome();
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        await(() -> list.getAdapter().getItemCount() == 4);

        activity.findViewById(R.id.btn_ok).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(4, backend.members.get("1").getAsJsonArray("coupons").size());
    }
}
