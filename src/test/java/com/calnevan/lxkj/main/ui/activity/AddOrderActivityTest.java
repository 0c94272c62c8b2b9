/*
 * Checks the cleaning order screen: the count buttons, coupon picking through the coupon screen's
 * result, the totals and submission. After submission the Backend holds the order, the coupon is
 * spent and the stubbed payment route starts. open logs in as member 1 and goes through the
 * cleaning detail's purchase button; pickCoupon answers the coupon request as the coupon screen
 * would.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddOrderActivityTest extends AppTestSupport {

    /** Opens the order screen as the detail's 购买 does. */
    private AddOrderActivity open(String cleansid) {
        loginAs("1");
        CleaningDetailActivity detail = CleaningDetailActivityTest.open(cleansid);
        detail.findViewById(R.id.ll_purchase).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The detail screen finishes as it starts the order screen.
        assertTrue(detail.isFinishing());
        // Pending main-looper work is run before the order screen is built from the captured
        // intent.
        idle();
        return open(started);
    }

    /** Answers the coupon screen as MyCouponActivity does when a coupon is picked. */
    private static void pickCoupon(AddOrderActivity activity, String cmid, double cmPrice) {
        activity.findViewById(R.id.rl_coupon).performClick();
        // Reading getNextStartedActivityForResult checks that the coupon screen was started for a
        // result, not with a plain start.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyCouponActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("3", asked.getStringExtra("type"));
        // Result code 2 with cmid and cmPrice is the picked-coupon answer; the idle lets the
        // screen apply it to the total.
        shadowOf(activity).receiveResult(asked, 2, new Intent().putExtra("cmid", cmid).putExtra("cmPrice", cmPrice));
        idle();
    }

    @Test
    public void twoHoursWithACouponMakeTheOrderAndAskForPayment() throws Exception {
        stubRoute("/main/pay");
        AddOrderActivity activity = open("1");
        assertEquals("日常保洁", text(activity, R.id.tv_title));
        // The count starts at 1 and the minus does not take it lower. The second test confirms the
        // start: one plus there gives ￥20.0 with a 100.0 coupon, that is 2 hours.
        click(activity.findViewById(R.id.iv_m));
        assertEquals("1", text(activity, R.id.tv_count));
        click(activity.findViewById(R.id.iv_a));
        assertEquals("共2小时", text(activity, R.id.tv_countAll));
        // Two hours for ￥120.0 means 60.0 per hour for service 1.
        assertEquals("￥120.0", text(activity, R.id.tv_allMoney));

        pickCoupon(activity, "2", 20.0);
        assertEquals("-￥20.0", text(activity, R.id.tv_coupon));
        // 120.0 − 20.0 gives ￥100.0, the amount sent as orderMoney.
        assertEquals("￥100.0", text(activity, R.id.tv_allMoney));
        ((EditText) activity.findViewById(R.id.et_remarks)).setText("请带清洁剂");
        activity.findViewById(R.id.ll_purchase).performClick();

        await(() -> activity.isFinishing());
        // No order existed before this test, so the first value in orders is the one just made.
        JsonObject order = backend.orders.values().iterator().next();
        assertEquals("clean", order.get("kind").getAsString());
        assertEquals("2", order.get("count").getAsString());
        assertEquals("请带清洁剂", order.get("remarks").getAsString());
        assertEquals("100.00", order.get("money").getAsString());
        assertFalse(backend.members.get("1").getAsJsonArray("coupons").contains(new JsonPrimitive("2")));
        // Payment starts after the order screen finishes, so the intent is read from the
        // application rather than from the activity.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(order.get("ordernum").getAsString(), pay.getStringExtra("orderNum"));
        assertEquals("100.0", pay.getStringExtra("orderMoney"));
    }

    @Test
    public void aCouponAboveTheLoweredTotalLeavesNothingToPay() throws Exception {
        stubRoute("/main/pay");
        backend.seed.getAsJsonArray("coupons").get(1).getAsJsonObject().addProperty("price", "100.00");
        AddOrderActivity activity = open("1");
        click(activity.findViewById(R.id.iv_a));
        pickCoupon(activity, "2", 100.0);
        // At count 2, 120.0 − 100.0 gives ￥20.0.
        assertEquals("￥20.0", text(activity, R.id.tv_allMoney));
        click(activity.findViewById(R.id.iv_m));
        // Dropping to 1 hour gives 60.0 − 100.0, which is shown as ￥0.0 rather than a negative
        // amount; the order is then sent with 0.00.
        assertEquals("￥0.0", text(activity, R.id.tv_allMoney));

        activity.findViewById(R.id.ll_purchase).performClick();
        await(() -> activity.isFinishing());
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("0.0", pay.getStringExtra("orderMoney"));
        assertEquals("0.00", backend.orders.get(pay.getStringExtra("orderNum")).get("money").getAsString());
    }

    @Test
    public void aCouponThatDoesNotFitIsRefusedAndNoOrderIsMade() {
        AddOrderActivity activity = open("1");
        // Coupon 3 is refused by the server when the order is submitted, not when picked, so the
        // screen stays open and no order is stored.
        pickCoupon(activity, "3", 30.0);
        activity.findViewById(R.id.ll_purchase).performClick();

        await(() -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(backend.orders.isEmpty());
    }
}
