/*
 * Tests the cleaning screen reached from the home tab, where a list of classes drives a pager and
 * each page lists one class's services from the fake backend. The first test seeds extra services
 * so paging can be checked, loads one more page, opens a service and then switches class. The
 * second test recreates the activity and checks that a restored page still loads its own class.
 * Both tests depend on the backend seed and on the open, await and row helpers of AppTestSupport.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumAllActivityTest.fromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.fragment.CleaningItemFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CleaningActivityTest extends AppTestSupport {

    /**
     * For a FragmentStatePagerAdapter, instantiateItem returns the fragment already attached at
     * that position if there is one, so this reaches the live page rather than building a new one.
     */
    private static CleaningItemFragment page(ViewPager pager, int position) {
        return (CleaningItemFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
    }

    @Test
    public void theHomeEntryShowsTheClassesAndEachClassPagesItsServices() {
        JsonArray cleanings = backend.seed.getAsJsonArray("cleanings");
        // Appends ten copies of the first service with ids "100" to "109". With the two seed
        // services of that class this gives 12 in all, which is 10 on the first page and 2 after
        // one load more.
        for (int i = 0; i < 10; i++) {
            JsonObject more = cleanings.get(0).getAsJsonObject().deepCopy();
            more.addProperty("cleansid", "10" + i);
            cleanings.add(more);
        }
        CleaningActivity activity = open(fromHome(R.id.tv_home_cleaning));
        RecyclerView classes = activity.findViewById(R.id.rv_class);
        ViewPager pager = activity.findViewById(R.id.vp_class);
        // The class list (three classes) and the pager adapter fill in asynchronously, so the test
        // waits for both before it touches a page.
        await(() -> classes.getAdapter().getItemCount() == 3 && pager.getAdapter() != null);

        RecyclerView first = page(pager, 0).getView().findViewById(R.id.rv_recycle);
        await(() -> first.getAdapter().getItemCount() == 10);
        // Calls the page's load-more callback directly with its refresh layout instead of
        // scrolling the list.
        page(pager, 0).onLoadmore(page(pager, 0).getView().findViewById(R.id.srl_recycle));
        await(() -> first.getAdapter().getItemCount() == 12);
        assertEquals("深度保洁", ((TextView) row(first, 1).findViewById(R.id.tv_title)).getText().toString());
        row(first, 1).performClick();
        // Row 1 is a seed service, and its id "2" reaches the detail screen under the extra key
        // "cleanisid".
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("cleanisid"));

        // Tapping the third class moves the pager to page 2 and moves the v underline to that row,
        // which hides it on the first row.
        row(classes, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, row(classes, 2).findViewById(R.id.v).getVisibility());
        assertEquals(View.INVISIBLE, row(classes, 0).findViewById(R.id.v).getVisibility());
        View empty = page(pager, 2).getView().findViewById(R.id.rl_null);
        // The third class has no services, so its page shows the rl_null empty view once loading
        // ends.
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPageTheSystemRecreatesStillListsItsOwnClass() {
        ActivityController<CleaningActivity> screen = Robolectric.buildActivity(CleaningActivity.class, fromHome(R.id.tv_home_cleaning)).setup();
        ViewPager before = screen.get().findViewById(R.id.vp_class);
        await(() -> before.getAdapter() != null);

        // Rebuilds the activity from saved state, so views found before this call are stale and
        // are looked up again.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.vp_class);
        await(() -> pager.getAdapter() != null);
        RecyclerView first = page(pager, 0).getView().findViewById(R.id.rv_recycle);
        await(() -> first.getAdapter().getItemCount() > 0);
        // Without the seeded copies, the first class holds exactly two services.
        assertEquals(2, first.getAdapter().getItemCount());
    }
}
