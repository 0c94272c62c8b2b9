/*
 * Drives the search entry screen opened from the home page. A hot word, the search icon and the
 * keyboard action each start the results screen with their word. Typed searches are kept as
 * history, which later openings show until it is cleared. The searched helper reads the started
 * intent and then idles, so the next tap is not swallowed.
 */
package com.calnevan.lxkj.main.ui.activity;

import static com.calnevan.lxkj.main.ui.activity.CurriculumAllActivityTest.fromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchCruxActivityTest extends AppTestSupport {

    /**
     * Reads the label of the tag at the given position in a tag layout.
     */
    private static String tag(ViewGroup tags, int position) {
        return ((TextView) tags.getChildAt(position)).getText().toString();
    }

    /** The search the screen opened last, after the ButterKnife click debounce has passed. */
    private static String searched(SearchCruxActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        idle();
        return intent.getStringExtra("search");
    }

    @Test
    public void hotWordsAndTheKeptHistoryOpenTheResultsUntilTheHistoryIsCleared() {
        SearchCruxActivity activity = open(fromHome(R.id.tv_home_search));
        ViewGroup hot = activity.findViewById(R.id.tfl_hot);
        // The six hot words load from the backend before any of them can be tapped.
        await(() -> hot.getChildCount() == 6);
        hot.getChildAt(2).performClick();
        assertEquals("保姆", searched(activity));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("杭州");
        activity.findViewById(R.id.iv_right).performClick();
        assertEquals("杭州", searched(activity));
        search.setText("育儿嫂");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("育儿嫂", searched(activity));

        SearchCruxActivity again = Robolectric.setupActivity(SearchCruxActivity.class);
        ViewGroup history = again.findViewById(R.id.tfl_history);
        // Only the two typed searches are kept, newest first. The tapped hot word is not added to
        // the history.
        assertEquals(2, history.getChildCount());
        assertEquals("育儿嫂", tag(history, 0));
        history.getChildAt(1).performClick();
        assertEquals("杭州", searched(again));

        // Clearing empties both the shown tags and the stored history, since a freshly opened
        // screen shows none.
        again.findViewById(R.id.iv_close).performClick();
        assertEquals(0, history.getChildCount());
        assertEquals(0, ((ViewGroup) Robolectric.setupActivity(SearchCruxActivity.class).findViewById(R.id.tfl_history)).getChildCount());
    }
}
