/*
 * Checks the course order screen reached from a course detail's purchase button. The test adds a
 * lesson, applies a coupon returned by the coupon screen and submits. Afterwards the Backend holds
 * a course order and the app starts the stubbed payment route. The second test opens a course
 * directly by couid, so no sharer is passed, and raises a coupon's value so the total drops to
 * zero.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumDetailActivityTest.openCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AddOrder2ActivityTest extends AppTestSupport {

    @Test
    public void ordersTheLessonsWithACouponAndAsksForPayment() throws Exception {
        loginAs("1");
        stubRoute("/main/pay");
        CurriculumDetailActivity detail = openCourse("2");
        detail.findViewById(R.id.ll_purchase).performClick();
        Intent start = shadowOf(detail).getNextStartedActivity();
        AddOrder2Activity activity = open(start);
        assertEquals("育婴师进阶课", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        click(activity.findViewById(R.id.iv_a));
        // One tap on the plus raises the count to 2 lessons, and ￥2560.0 is 2 × 1280.0.
        assertEquals("共2节课程", ((TextView) activity.findViewById(R.id.tv_countAll)).getText().toString());
        assertEquals("￥2560.0", ((TextView) activity.findViewById(R.id.tv_allPrice)).getText().toString());

        click(activity.findViewById(R.id.rl_coupon));
        Intent coupons = shadowOf(activity).getNextStartedActivity();
        assertEquals("3", coupons.getStringExtra("type"));
        // The coupon screen is asked for with type 3. Result code 2 with cmid and cmPrice is how a
        // picked coupon comes back, and 2560.0 − 20.0 gives the ￥2540.0 total.
        shadowOf(activity).receiveResult(coupons, 2, new Intent().putExtra("cmid", "2").putExtra("cmPrice", 20.0));
        assertEquals("￥2540.0", ((TextView) activity.findViewById(R.id.tv_allMoney)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_remarks)).setText("周末上课");
        click(activity.findViewById(R.id.ll_purchase));
        Intent pay = started();
        // The payment intent carries the total as a double string, 2540.0, while the Backend keeps
        // the order money with two decimals, 2540.00.
        assertEquals("2540.0", pay.getStringExtra("orderMoney"));
        JsonObject order = backend.orders.get(pay.getStringExtra("orderNum"));
        assertEquals("course", order.get("kind").getAsString());
        assertEquals("2", order.get("count").getAsString());
        assertEquals("2540.00", order.get("money").getAsString());
        assertEquals("周末上课", order.get("remarks").getAsString());
        assertEquals("0", order.get("state").getAsString());
        // The used coupon is gone from member 1's coupons once the order is made.
        assertFalse(backend.members.get("1").getAsJsonArray("coupons").contains(new JsonPrimitive("2")));
    }

    @Test
    public void opensFromTheCourseListWithoutASharerAndACouponAboveThePrice() throws Exception {
        loginAs("1");
        stubRoute("/main/pay");
        // The seeded second coupon is set to 1000.00 so the Backend's value matches the cmPrice
        // returned below.
        backend.seed.getAsJsonArray("coupons").get(1).getAsJsonObject().addProperty("price", "1000.00");
        CurriculumDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class)
                .putExtra("couid", "4"));
        // The price label fills in only after the detail answer arrives, so purchase is tapped
        // after that.
        await(() -> !text(detail, R.id.tv_price).isEmpty());
        detail.findViewById(R.id.ll_purchase).performClick();
        AddOrder2Activity activity = open(shadowOf(detail).getNextStartedActivity());

        click(activity.findViewById(R.id.rl_coupon));
        Intent coupons = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(coupons, 2, new Intent().putExtra("cmid", "2").putExtra("cmPrice", 1000.0));
        // With the 1000.0 coupon the total shows ￥0.0; both the payment intent and the Backend
        // order carry zero.
        assertEquals("￥0.0", text(activity, R.id.tv_allMoney));
        click(activity.findViewById(R.id.ll_purchase));
        Intent pay = started();
        assertEquals("0.0", pay.getStringExtra("orderMoney"));
        JsonObject order = backend.orders.get(pay.getStringExtra("orderNum"));
        assertEquals("0.00", order.get("money").getAsString());
        // The detail intent had no sharer extra, so the order is sent with an empty shareid.
        assertEquals("", order.get("shareid").getAsString());
    }
}
