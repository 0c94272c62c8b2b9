/*
 * Checks the Mine tab of MainActivity. The tab shows the member fetched from the Backend, caches
 * it in SPUtils under KEY_UserInfoEntity and fetches again on pull to refresh. Each row opens a
 * screen or route, an end date in another form leaves the VIP label empty, and an answer that
 * arrives after the fragment is removed is still stored. Member fields are changed in
 * backend.members before the tab opens, so the fetched values differ from the seeded ones.
 */
package com.calnevan.lxkj.main.frag;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.activity.CollectionActivity;
import com.calnevan.lxkj.main.ui.activity.MyCouponActivity;
import com.calnevan.lxkj.main.ui.activity.VipActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class MineFragmentTest extends AppTestSupport {

    @Test
    public void showsTheFetchedMemberAndFetchesAgainOnPull() {
        loginAs("1");
        JsonObject member = backend.members.get("1");
        member.addProperty("nickname", "李梅");
        // Ten days after today gives the 10-day label below, so the label counts days from today
        // to endtime.
        member.addProperty("endtime", LocalDate.now().plusDays(10).toString());
        View mine = openTab(R.id.rb_mine, MineFragment.class).getView();

        await(() -> text(mine, R.id.tv_mine_name).equals("李梅"));
        assertTrue(SPUtils.getInstance().getString("KEY_UserInfoEntity").contains("李梅"));
        // The middle four digits of 13800138000 are masked.
        assertEquals("138****8000", text(mine, R.id.tv_mine_phone));
        assertEquals("ID：1", text(mine, R.id.tv_mine_id));
        assertEquals("会员还剩10天", text(mine, R.id.tv_vip_time));
        // No balance was set here, so ￥1000.00 comes from member 1's seeded balance, shown with
        // two decimals.
        assertEquals("￥1000.00", text(mine, R.id.tv_balance));

        // onFirstUserVisible and onResume both fetch: let the second answer arrive before the change
        long settle = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settle);
        member.addProperty("balance", "880.00");
        ((SmartRefreshLayout) mine.findViewById(R.id.srl_mine)).autoRefresh();
        await(() -> text(mine, R.id.tv_balance).equals("￥880.00"));
    }

    @Test
    public void eachRowOpensItsScreenOrRoute() throws Exception {
        loginAs("1");
        MineFragment mine = openTab(R.id.rb_mine, MineFragment.class);
        // Both VIP rows open the same screen. Each click's intent is taken in turn, so each
        // assertion sees only that row's start.
        int[] rows = {R.id.tv_vip_in, R.id.rl_mine_vip, R.id.rl_mine_coupon, R.id.rl_mine_collection};
        Class<?>[] screens = {VipActivity.class, VipActivity.class, MyCouponActivity.class, CollectionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine.getView().findViewById(rows[i]));
            assertEquals(screens[i].getName(),
                    shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }

        // The order row goes through a route, so the route is stubbed and the started intent is
        // read from the application; this row carries type 2.
        stubRoute("/mine/order/all");
        mine.getView().findViewById(R.id.ll_order2).performClick();
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void anEndTimeNotInDayFormLeavesTheVipLabelEmpty() {
        backend.members.get("1").addProperty("endtime", "2027/06/30");
        loginAs("1");
        View mine = openTab(R.id.rb_mine, MineFragment.class).getView();
        // The ID label shows the answer has been applied, and only then does the empty VIP label
        // mean anything.
        await(() -> text(mine, R.id.tv_mine_id).equals("ID：1"));
        assertEquals("", text(mine, R.id.tv_vip_time));
    }

    @Test
    public void anAnswerAfterTheTabIsGoneIsStoredOnly() {
        loginAs("1");
        MineFragment mine = openTab(R.id.rb_mine, MineFragment.class);
        backend.members.get("1").addProperty("nickname", "李梅");
        // The refresh request leaves before the fragment is removed, so its answer arrives with no
        // view. The test passes if that answer is still written to SPUtils without throwing.
        mine.onRefresh(mine.getView().findViewById(R.id.srl_mine));
        mine.getFragmentManager().beginTransaction().remove(mine).commitNow();
        await(() -> SPUtils.getInstance().getString("KEY_UserInfoEntity").contains("李梅"));
    }
}
