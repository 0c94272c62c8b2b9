/*
 * Tests the course list screen reached from the home tab, where a class list drives a pager of
 * course pages and tapping a row opens the course detail. The second test recreates the activity
 * and expects the first restored page to list its own class's courses. The fromHome helper here is
 * imported by other screen tests to start from a real home-tab tap.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.frag.HomeFragment;
import com.calnevan.lxkj.main.ui.fragment.CurriculumItemFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class CurriculumAllActivityTest extends AppTestSupport {

    /** Taps the home tab's entry; answers the Intent it starts. */
    static Intent fromHome(int entry) {
        // openTab builds a fresh MainActivity on each call. The Intent is read from that
        // activity's shadow, so it is the one this entry tap started.
        HomeFragment home = openTab(R.id.rb_home, HomeFragment.class);
        home.getView().findViewById(entry).performClick();
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCoursesOfEachClassAndATapAsksForTheCourse() {
        Intent start = fromHome(R.id.tv_home_curriculum);
        assertEquals(CurriculumAllActivity.class.getName(), start.getComponent().getClassName());
        CurriculumAllActivity activity = open(start);
        RecyclerView classes = activity.findViewById(R.id.rv_class);
        await(() -> classes.getAdapter().getItemCount() == 3);
        List<RecyclerView> pages = new ArrayList<>();
        // The list is rebuilt on every poll because fragments attach and fill in asynchronously.
        // The wait ends once there are three course pages, with three courses on page 0 and one on
        // page 1.
        await(() -> {
            pages.clear();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof CurriculumItemFragment) {
                    pages.add(page.getView().findViewById(R.id.rv_recycle));
                }
            }
            return pages.size() == 3 && pages.get(0).getAdapter().getItemCount() == 3
                    && pages.get(1).getAdapter().getItemCount() == 1;
        });
        assertEquals("月嫂上岗培训", text(pages.get(0), 0, R.id.tv_nickName));
        // Rows show the price with a currency sign and two decimals.
        assertEquals("￥1980.00", text(pages.get(0), 0, R.id.tv_price));

        // Tapping class 1 moves the pager to page 1 and moves the v underline to that row.
        row(classes, 1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_class)).getCurrentItem());
        assertEquals(View.VISIBLE, row(classes, 1).findViewById(R.id.v).getVisibility());
        assertEquals("收纳整理师", text(pages.get(1), 0, R.id.tv_nickName));
        row(pages.get(1), 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CurriculumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("couid"));
        // The list passes an empty share id, the same as openCourse in
        // CurriculumDetailActivityTest sends.
        assertEquals("", detail.getStringExtra("shareid"));
    }

    @Test
    public void aPageTheSystemRecreatesStillListsItsOwnClass() {
        ActivityController<CurriculumAllActivity> screen = Robolectric.buildActivity(CurriculumAllActivity.class, fromHome(R.id.tv_home_curriculum)).setup();
        ViewPager before = screen.get().findViewById(R.id.vp_class);
        await(() -> before.getAdapter() != null);

        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.vp_class);
        await(() -> pager.getAdapter() != null);
        View first = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView courses = first.findViewById(R.id.rv_recycle);
        // The wait also ends on the empty view, so a restored page that loaded the wrong class
        // fails at the assertion below instead of timing out.
        await(() -> courses.getAdapter().getItemCount() > 0 || first.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
        // The first class holds three courses.
        assertEquals(3, courses.getAdapter().getItemCount());
    }
}
