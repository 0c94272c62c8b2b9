/*
 * Tests paying for a monthly VIP order. PayActivity is reached from the VIP list, and the tests
 * check the effects in the fake backend's orders, members and bills. They cover a successful
 * balance payment, a wrong password, too small a balance, the forgot-password route, the back
 * button, and a WeChat answer of unpaid.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.myapplication.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class PayActivityTest extends AppTestSupport {

    /** Member 1 opens the monthly VIP (30.00, 30 days) and is taken to pay for it. */
    private PayActivity payForMonthlyVip() {
        loginAs("1");
        VipActivity vip = Robolectric.setupActivity(VipActivity.class);
        RecyclerView list = vip.findViewById(R.id.rv_recycle);
        // The VIP screen lists three plans, and row 0 is the monthly one. Its open button starts
        // PayActivity, which started and open then pick up.
        await(() -> list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.tv_open).performClick();
        return open(started());
    }

    /** Chooses the balance, taps pay and answers the pay password dialog: the digits or "忘记密码". */
    private static void payByBalance(PayActivity activity, String digits) {
        // The balance option is chosen first. The pay helper then answers the password dialog, and
        // null digits choose the forgot entry.
        click(activity.findViewById(R.id.ll_balance));
        pay(activity, R.id.btn_pay, digits);
    }

    private JsonObject order(PayActivity activity) {
        // Orders are keyed by the orderNum extra that PayActivity was started with.
        return backend.orders.get(activity.getIntent().getStringExtra("orderNum"));
    }

    @Test
    public void payingAVipOrderByBalanceTakesTheMoneyAndExtendsTheMembership() {
        PayActivity activity = payForMonthlyVip();
        assertEquals("30.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        // The membership ends five days from now, so a 30-day plan must extend it to 35 days from
        // now. The balance must go from 1000.00 to 970.00.
        backend.members.get("1").addProperty("endtime", LocalDate.now().plusDays(5).toString());
        payByBalance(activity, "123456");
        await(activity::isFinishing);

        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order(activity).get("state").getAsString());
        JsonObject member = backend.members.get("1");
        assertEquals("970.00", member.get("balance").getAsString());
        assertEquals(LocalDate.now().plusDays(35).toString(), member.get("endtime").getAsString());
        // The newest bill is the last one in the list.
        JsonObject bill = backend.bills.get(backend.bills.size() - 1);
        assertEquals("30.00", bill.get("money").getAsString());
        assertEquals("1", bill.get("state").getAsString());
    }

    @Test
    public void aWrongPasswordOrTooSmallABalanceShowsTheNoteForgotOpensResetAndBackLeaves() {
        PayActivity activity = payForMonthlyVip();

        payByBalance(activity, "654321");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // 29.99 is one cent below the 30.00 price, so the order stays at state 0, the balance is
        // unchanged and the screen stays open.
        backend.members.get("1").addProperty("balance", "29.99");
        payByBalance(activity, "123456");
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order(activity).get("state").getAsString());
        assertEquals("29.99", backend.members.get("1").get("balance").getAsString());
        assertFalse(activity.isFinishing());

        // The forgot entry starts the reset activity, which is named here by a string.
        payByBalance(activity, null);
        Intent reset = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.calnevan.lxkj.login.ui.ResetActivity", reset.getComponent().getClassName());

        click(activity.findViewById(R.id.ll_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatAnswersUnpaidAndTheScreenHearsItWhileTheOrderStaysUnpaid() {
        PayActivity activity = payForMonthlyVip();

        click(activity.findViewById(R.id.ll_wxPay));
        click(activity.findViewById(R.id.btn_pay));
        Intent weChat = started();
        assertEquals(WXPayEntryActivity.class.getName(), weChat.getComponent().getClassName());
        // Building the pay entry activity with the started Intent delivers its answer. The pay
        // screen finishes on hearing it, while the order and the 1000.00 balance stay as they
        // were.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChat).setup();

        assertTrue(activity.isFinishing());
        assertEquals("0", order(activity).get("state").getAsString());
        assertEquals("1000.00", backend.members.get("1").get("balance").getAsString());
    }
}
