/*
 * Tests member 1's coupon list in two modes. With price and type extras it works as a picker that
 * returns a fitting coupon as the activity result. Without them it only lists coupons. A refresh
 * after the backend coupons are cleared must empty the list.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyCouponActivityTest extends AppTestSupport {

    /**
     * Logs in as member 1 and waits until the list is filled, so callers can read rows straight
     * away.
     */
    private MyCouponActivity openListed(Intent intent) {
        loginAs("1");
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        // The member's three claimed coupons, not the fourth that is still to be claimed.
        await(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void pickingAFittingCouponAnswersItAndCloses() {
        // The price and type extras put the screen in picking mode.
        MyCouponActivity activity = openListed(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)
                .putExtra("price", "120.0").putExtra("type", "3"));
        RecyclerView list = activity.findViewById(R.id.rv_collection);

        // Row 2 does not fit an order of 120.0 with type 3, so the screen shows a toast and stays
        // open.
        row(list, 2).performClick();
        assertEquals("当前优惠券不可用！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        row(list, 1).performClick();
        assertTrue(activity.isFinishing());
        // Row 1 fits the order: the result code is 2, cmid is "2" and cmPrice is 20.0. The double
        // is compared with a delta of 0, so the value must match exactly.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("cmid"));
        assertEquals(20.0, shadowOf(activity).getResultIntent().getDoubleExtra("cmPrice", 0), 0);
    }

    @Test
    public void openedFromTheProfileItOnlyLists() {
        MyCouponActivity activity = openListed(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        assertEquals("通用优惠券", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        row(list, 0).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefreshOnceNoCouponIsLeftEmptiesTheList() {
        MyCouponActivity activity = openListed(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)
                .putExtra("price", "120.0").putExtra("type", "3"));
        // Clearing the backend coupons and then refreshing must drop the three stale rows and show
        // rl_null.
        backend.members.get("1").add("coupons", new JsonArray());
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_shop)).autoRefresh();
        await(() -> activity.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_collection)).getAdapter().getItemCount());
    }
}
