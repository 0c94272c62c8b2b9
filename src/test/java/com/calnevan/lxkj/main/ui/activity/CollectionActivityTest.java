/*
 * Tests the collection screen, whose tab strip switches between a housekeeper page and a cleaning
 * page. Each page lists member 1's collected items from the fake backend and opens one when a row
 * is tapped. The second test empties the backend collection and refreshes, then expects the list
 * to clear and the empty view to show.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.ui.fragment.CollectionCleaningFragment;
import com.calnevan.lxkj.main.ui.fragment.CollectionStaffFragment;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CollectionActivityTest extends AppTestSupport {

    /**
     * Scans the FragmentManager for a live fragment of the given class and returns its list. A
     * page that has not been created yet fails with an AssertionError naming it.
     */
    private static RecyclerView list(CollectionActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv_recycle);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not created");
    }

    @Test
    public void showsTheCollectedHousekeepersAndCleaningsAndOpensThem() throws Exception {
        loginAs("1");
        // Both routes that the row taps open are stubbed before the screen starts.
        stubRoute("/main/staff");
        stubRoute("/main/cleanDetail");
        CollectionActivity activity = Robolectric.setupActivity(CollectionActivity.class);
        RecyclerView staff = list(activity, CollectionStaffFragment.class);
        // Member 1 has collected two housekeepers, and row 1 carries staffId "5".
        await(() -> staff.getAdapter().getItemCount() == 2);
        assertEquals("赵春梅", ((TextView) row(staff, 1).findViewById(R.id.tv_nickName)).getText().toString());
        row(staff, 1).performClick();
        assertEquals("5", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("staffId"));

        // The second child of the tab strip is the cleaning tab. Its fragment is looked up only
        // after this switch.
        click(((ViewGroup) activity.findViewById(R.id.stl_collection)).getChildAt(1));
        RecyclerView cleanings = list(activity, CollectionCleaningFragment.class);
        await(() -> cleanings.getAdapter().getItemCount() == 2);
        assertEquals("家电清洗", ((TextView) row(cleanings, 1).findViewById(R.id.tv_title)).getText().toString());
        row(cleanings, 1).performClick();
        assertEquals("3", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("cleanisid"));
    }

    @Test
    public void aRefreshOnceNoCleaningIsCollectedEmptiesTheList() {
        loginAs("1");
        CollectionActivity activity = Robolectric.setupActivity(CollectionActivity.class);
        click(((ViewGroup) activity.findViewById(R.id.stl_collection)).getChildAt(1));
        RecyclerView cleanings = list(activity, CollectionCleaningFragment.class);
        await(() -> cleanings.getAdapter().getItemCount() == 2);

        // Replaces the member's collcleans with an empty array, so the next refresh returns no
        // rows.
        backend.members.get("1").add("collcleans", new JsonArray());
        // The list's grandparent is the page view that holds both the refresh layout and the empty
        // view.
        View page = (View) cleanings.getParent().getParent();
        ((SmartRefreshLayout) page.findViewById(R.id.srl_recycle)).autoRefresh();
        await(() -> page.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
        // The adapter must drop the two rows it showed before, not just overlay the empty view on
        // them.
        assertEquals(0, cleanings.getAdapter().getItemCount());
    }
}
