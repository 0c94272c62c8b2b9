/*
 * Tops up a logged-in member's account by Alipay and checks only the order side. The screen closes
 * after paying. The backend then holds an unpaid recharge order for the typed amount, and the
 * member's balance is untouched.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeActivityTest extends AppTestSupport {

    @Test
    public void aRechargeByAlipayMakesAnOrderThatStaysUnpaidWithTheBalanceUnchanged() {
        loginAs("1");
        RechargeActivity activity = Robolectric.setupActivity(RechargeActivity.class);
        ((EditText) activity.findViewById(R.id.et_price)).setText("50");
        click(activity.findViewById(R.id.ll_aliPay));
        activity.findViewById(R.id.btn_pay).performClick();
        await(activity::isFinishing);

        // Takes the first order the backend holds, so the test expects this recharge to be the
        // only order there.
        JsonObject order = backend.orders.values().iterator().next();
        assertEquals("recharge", order.get("kind").getAsString());
        assertEquals("50.00", order.get("money").getAsString());
        assertEquals("0", order.get("state").getAsString());
        assertEquals("1000.00", backend.members.get("1").get("balance").getAsString());
    }
}
