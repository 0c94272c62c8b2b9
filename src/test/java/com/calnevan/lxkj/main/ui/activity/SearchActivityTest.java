/*
 * Opens the search results with a keyword passed in the intent and follows them through paging,
 * opening a result, a new search typed in the box, and a search that finds nothing. Each step
 * waits on the adapter's item count, because the results arrive from the backend after the call
 * returns.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchActivityTest extends AppTestSupport {

    @Test
    public void listsTheMatchingHousekeepersPageByPageOrTheEmptyViewAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", "省");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search);
        // The first page holds ten rows. The load-more call then adds the remaining two, for
        // twelve in all.
        await(() -> list.getAdapter().getItemCount() == 10);
        activity.onLoadmore(activity.findViewById(R.id.srl_search));
        await(() -> list.getAdapter().getItemCount() == 12);

        // The third row belongs to the housekeeper with id 3, and that id reaches the detail
        // screen as the staffId extra.
        row(list, 2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("staffId"));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("育儿嫂");
        // The keyboard's search action replaces the list rather than appending to it, so the count
        // drops to two.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("黄淑英", ((TextView) row(list, 1).findViewById(R.id.tv_nickName)).getText().toString());

        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_null).getVisibility());
    }
}
