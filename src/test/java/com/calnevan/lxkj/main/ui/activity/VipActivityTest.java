/*
 * Lists the VIP prices for a logged-in member. Opening one must create an unpaid VIP order on the
 * backend and hand its number and amount to the stubbed pay route.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VipActivityTest extends AppTestSupport {

    @Test
    public void listsThePricesAndOpeningOneMakesAnOrderToPay() throws Exception {
        loginAs("1");
        stubRoute("/main/pay");
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_recycle);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Prices are shown with a currency sign and two decimals, while the pay extra carries the
        // bare amount.
        assertEquals("￥298.00", ((TextView) row(list, 2).findViewById(R.id.tv_price)).getText().toString());

        row(list, 2).findViewById(R.id.tv_open).performClick();

        Intent pay = started();
        assertEquals("298.00", pay.getStringExtra("orderMoney"));
        // The order is looked up by the number passed to the pay screen, which ties the screen's
        // extra to the stored order.
        JsonObject order = backend.orders.get(pay.getStringExtra("orderNum"));
        assertEquals("1", order.get("uid").getAsString());
        assertEquals("vip", order.get("kind").getAsString());
        assertEquals("0", order.get("state").getAsString());
    }
}
