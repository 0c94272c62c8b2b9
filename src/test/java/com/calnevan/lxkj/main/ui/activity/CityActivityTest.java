/*
 * Checks city picking. The home bar's city label starts CityActivity for a result, and that screen
 * shows the located city and an indexed list of 10 cities. A tapped row returns result code 1 with
 * its cid, which the home screen shows and keeps in GlobalInfo. A second test leaves the screen
 * while a location refresh may still be running.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.frag.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class CityActivityTest extends AppTestSupport {

    @After
    public void noLocation() {
        System.clearProperty("amap.location");
    }

    @Test
    public void theHomeBarPicksACityFromTheIndexedListShowsAndKeepsIt() {
        System.setProperty("amap.location", "30.27415,120.15515,浙江省,杭州市");
        // The city file is emptied so a city kept by an earlier test does not decide what the bar
        // shows.
        SPUtils.getInstance("city").clear(true);
        HomeFragment home = openTab(R.id.rb_home, HomeFragment.class);
        TextView bar = home.getView().findViewById(R.id.tv_home_city);
        bar.performClick();
        ShadowActivity main = shadowOf(home.getActivity());
        Intent start = main.getNextStartedActivityForResult().intent;
        CityActivity city = open(start);
        RecyclerView list = city.findViewById(R.id.recyclerView);

        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("杭州市", ((TextView) city.findViewById(R.id.tv_city)).getText().toString());
        // Row 0 and row 2 are plain TextViews holding city names in list order.
        assertEquals("北京市", ((TextView) row(list, 0)).getText().toString());
        assertEquals("广州市", ((TextView) row(list, 2)).getText().toString());

        row(list, 2).performClick();
        assertEquals(1, shadowOf(city).getResultCode());
        Intent chosen = shadowOf(city).getResultIntent();
        assertEquals("3", chosen.getStringExtra("cid"));
        // The result is fed back to the home activity by hand, since no real activity stack
        // returns it.
        main.receiveResult(start, 1, chosen);
        assertEquals("广州市", bar.getText().toString());
        assertEquals("3", GlobalInfo.getCid());
    }

    @Test
    public void leavingBeforeARefreshedLocationArrivesIsSafe() {
        System.setProperty("amap.location", "30.27415,120.15515,浙江省,杭州市");
        // The refresh icon starts a new location request. Destroying the screen at once and then
        // idling lets any late answer arrive after destroy, and the test passes if nothing throws.
        ActivityController<CityActivity> screen = Robolectric.buildActivity(CityActivity.class).setup();
        screen.get().findViewById(R.id.iv_shauxin).performClick();
        screen.pause().stop().destroy();
        idle();
    }
}
