/*
 * Tests the splash screen. The screen loads the guide image and counts down, and once two seconds
 * of main-looper time have passed it finishes and starts MainActivity.
 */
package com.calnevan.lxkj.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class GuideActivityTest extends AppTestSupport {

    @Test
    public void splashLoadsTheGuideImageCountsDownAndOpensTheMainScreenAfterTwoSeconds() {
        GuideActivity activity = Robolectric.setupActivity(GuideActivity.class);
        ImageView image = activity.findViewById(R.id.iv_guide);
        TextView countdown = activity.findViewById(R.id.tv_guide);

        await(() -> image.getDrawable() != null);
        // Waiting for the countdown to show its "1" state fixes the point from which the clock is
        // advanced.
        await(() -> "跳过 1".contentEquals(countdown.getText()));
        // idleFor moves the paused main looper forward by two seconds and runs the delayed posts
        // that fall due, so the test does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
