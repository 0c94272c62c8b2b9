package com.calnevan.lxkj.common.utils;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The 60 s wait before another SMS code may be asked for, one per kind of screen.
 */
public class SmsTimeUtils {

    private static final long WAIT = 60 * 1000;
    private static final Map<Integer, Long> ENDS = new HashMap<>();
    private static int type;

    /**
     * Picks the wait of this kind of screen for startCountdown; reset drops one still running.
     * True while it runs.
     */
    public static boolean check(int type, boolean reset) {
        SmsTimeUtils.type = type;
        if (reset) {
            ENDS.remove(type);
        }
        Long end = ENDS.get(type);
        return end != null && end > SystemClock.elapsedRealtime();
    }

    /**
     * Starts the picked wait unless it runs already, and shows its seconds on the disabled view,
     * which gets its own text back when the wait is over.
     */
    public static void startCountdown(final TextView view) {
        if (!check(type, false)) {
            ENDS.put(type, SystemClock.elapsedRealtime() + WAIT);
        }
        final CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(ENDS.get(type) - SystemClock.elapsedRealtime(), 1000) {
            @Override
            public void onTick(long left) {
                view.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }
}
