/*
 * Tests the main screen's four tabs, the double back press that leaves the app, and the redirect a
 * logged-out user gets from the profile tab. The openTab helper here is reused through
 * CurriculumAllActivityTest.fromHome.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.frag.HomeFragment;
import com.calnevan.lxkj.main.frag.MineFragment;
import com.calnevan.lxkj.main.frag.ServiceFragment;
import com.calnevan.lxkj.main.frag.ShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestSupport {

    /** Starts the main screen and taps the tab; answers the fragment it shows. */
    public static <T extends Fragment> T openTab(int tab, Class<T> fragment) {
        // Each call builds its own MainActivity. The first fragment of the given class that is not
        // hidden is returned.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity.findViewById(tab));
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(shown) && !shown.isHidden()) {
                return fragment.cast(shown);
            }
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        loginAs("1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertShown(activity, HomeFragment.class);
        // The sequence ends on home, so returning to the first tab must hide the others again.
        int[] tabs = {R.id.rb_service, R.id.rb_shop, R.id.rb_mine, R.id.rb_home};
        Class<?>[] fragments = {ServiceFragment.class, ShopFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            assertShown(activity, fragments[i]);
        }
    }

    /**
     * Every BaseLazyFragment must be hidden unless its class is exactly the expected one, and
     * exactly one may be shown. A subclass of the expected class counts as a different tab.
     */
    private static void assertShown(MainActivity activity, Class<?> fragment) {
        int shown = 0;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof BaseLazyFragment)) {
                continue; // Glide's
            }
            // The fragment's simple name is the assertion message, so a failure names the wrong
            // tab.
            assertEquals(tab.getClass().getSimpleName(), tab.getClass() != fragment, tab.isHidden());
            shown += tab.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    @Test
    public void backOnceToastsAndTwiceWithinTwoSecondsLeaves() {
        loginAs("1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press comes right after the first, well inside the two-second window, so the
        // activity finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoggedOutUserOpeningTheProfileIsSentToLogin() throws Exception {
        // The login route is stubbed. Opening the profile tab while logged out starts an activity
        // and leaves the name empty.
        stubRoute("/login/login");
        MineFragment mine = openTab(R.id.rb_mine, MineFragment.class);

        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", ((TextView) mine.getView().findViewById(R.id.tv_mine_name)).getText().toString());
    }
}
