/*
 * Checks what happens when MainActivity starts with a location given through the amap.location
 * property. The city and latitude are stored in the location SPUtils file. The scheduled alarm
 * starts PollingService, whose command marks member 1 online on the Backend.
 */
package com.calnevan.lxkj.main.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class PollingServiceTest extends AppTestSupport {

    @After
    public void noLocation() {
        System.clearProperty("amap.location");
    }

    @Test
    public void theStartedAppKeepsTheLastLocationAndMarksTheMemberOnline() {
        System.setProperty("amap.location", "30.27415,120.15515,浙江省,杭州市");
        // The location file is emptied first, so the awaited city can only come from this run.
        SPUtils.getInstance("location").clear(true);
        loginAs("1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        await(() -> "杭州市".equals(SPUtils.getInstance("location").getString("city")));
        assertEquals("30.27415", SPUtils.getInstance("location").getString("lat"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(AlarmManager.class));
        // Fires the next alarm MainActivity scheduled. The service intent it started is read back
        // and then run by hand through buildService, since the shadow application only records the
        // start.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent heartbeat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), heartbeat.getComponent().getClassName());
        Robolectric.buildService(PollingService.class, heartbeat).create().startCommand(0, 1);
        await(() -> backend.members.get("1").has("online"));
        assertEquals("1", backend.members.get("1").get("online").getAsString());
    }
}
