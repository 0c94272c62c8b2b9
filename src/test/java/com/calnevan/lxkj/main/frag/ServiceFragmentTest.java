/*
 * Checks the service tab's housekeeper list: the first page has 10 rows, a load-more adds 2 more,
 * and tapping a row starts the staff detail route with that row's staffId.
 */
package com.calnevan.lxkj.main.frag;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServiceFragmentTest extends AppTestSupport {

    @Test
    public void listsTheHousekeepersPageByPageAndATapAsksForTheDetail() throws Exception {
        ServiceFragment service = openTab(R.id.rb_service, ServiceFragment.class);
        RecyclerView list = service.getView().findViewById(R.id.rv_recycle);
        await(() -> list.getAdapter().getItemCount() == 10);

        service.onLoadmore(service.getView().findViewById(R.id.srl_recycle));
        // The total after load-more is 12, so the second page holds two rows.
        await(() -> list.getAdapter().getItemCount() == 12);

        // The route is stubbed before the tap so the started intent can be read from the
        // application; row 1 is staff 2.
        stubRoute("/main/staff");
        assertEquals("张美华", ((TextView) row(list, 1).findViewById(R.id.tv_nickName)).getText().toString());
        row(list, 1).performClick();
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("staffId"));
    }
}
