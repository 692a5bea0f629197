/*
 * Checks that events from the UI, from the native-side static entry points and from TrackManager
 * reach the analytics agents, by reading ShadowLog lines under the tags MobclickAgent, UMGameAgent
 * and TrackSink. RecordingAgent is a TrackAgent that appends one short string per call to a static
 * list. One test loads it by class name, and teardown removes it from agentList and clears the
 * list, because both outlive a single test. Each test starts MainActivity and then clears the
 * logs, so startup events do not appear.
 */
package com.brilavan.tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.brilavan.core.kinetic.jni.UmengNative;
import com.brilavan.track.TrackManager;
import com.brilavan.track.TrackManagerNative;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.core.track.TrackAgent;

/** The app's events through TJManager to its agents (Umeng) and to TrackManager. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** A tracking partner as wbTrackFiles would list it. */
    public static class RecordingAgent implements TrackAgent {
        /**
         * Static because loadAgent creates the instance from a class name and never hands it to
         * the test.
         */
        static final List<String> seen = new ArrayList<>();

        @Override
        public boolean init(Application application) {
            return true;
        }

        @Override
        public void event(Context context, String eventId, String label) {
            // Each method records its own format, for example "open menu" here, "buy {k=v}" for a
            // map, "track hello" and "pay gem".
            seen.add(eventId + " " + label);
        }

        @Override
        public void event(Context context, String eventId, HashMap<String, String> map) {
            seen.add(eventId + " " + map);
        }

        @Override
        public void trackEvent(Context context, String eventId, HashMap<String, String> map) {
            seen.add("track " + eventId);
        }

        @Override
        public void pay(double money, String item, int number, double price, int channel) {
            seen.add("pay " + item);
        }

        @Override
        public void pay(double money, double coin, int channel) {
            seen.add("pay " + money);
        }
    }

    private MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing after setup drops the startup logs, so each test can index its lines from 0.
        ShadowLog.clear();
    }

    @After
    public void dropRecordingAgent() {
        // removeIf by type removes only this test's agent and leaves any others in place.
        TrackManager.getInstance().agentList.removeIf(a -> a instanceof RecordingAgent);
        RecordingAgent.seen.clear();
    }

    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void tabEventReachesUmengAndTheTracker() {
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(8).performClick();
        assertTrue(logs("MobclickAgent").contains("event nav_my_click"));
        assertTrue(logs("TrackSink").contains("track nav_my_click front"));
    }

    @Test
    public void levelsAndPaymentsFromTheNativeSide() {
        // Level "3" is logged as "startLevel 3" and reaches the tracker as sdk_start_level_3.
        TJManagerNative.startLevel("3");
        TJManagerNative.pay(6.0, 60, 5);
        TJManagerNative.pay(6.0, 60, 30);
        // pay channels 1..29 become 21..49; others 1
        assertEquals(List.of("startLevel 3", "pay 6.0 60.0 25", "pay 6.0 60.0 1"), logs("UMGameAgent"));
        assertEquals(List.of("track sdk_start_level_3 front"), logs("TrackSink"));

        HashMap<String, String> device = new HashMap<>();
        // limitedEvent adds device fields, wifissid and eleNumber among them, into the caller's
        // map.
        TJManager.getInstance().limitedEvent(main, "low_battery", device);
        assertTrue(device.containsKey("wifissid") && device.containsKey("eleNumber"));
        // limited events go to the agents only
        assertEquals(1, logs("TrackSink").size());
    }

    @Test
    public void umengEventsCarryTheBaseAttributes() {
        UmengNative.event("ad_show", Map.of("pos", "home"));
        String line = logs("MobclickAgent").get(0);
        // Besides pos, the line carries the base attributes duration, pid and time.
        assertTrue(line, line.startsWith("event ad_show {") && line.contains("pos=home") && line.contains("duration=")
                && line.contains("pid=") && line.contains("time="));
        assertFalse(line.contains("time_error"));
    }

    @Test
    public void trackManagerHandsEventsAndPaymentsToItsAgents() {
        // A class implementing TrackAgent is accepted by name and added to agentList.
        assertTrue(TrackManager.getInstance().loadAgent(RecordingAgent.class.getName()));
        TrackManagerNative.event("open", "menu");
        HashMap<String, String> map = new HashMap<>();
        map.put("k", "v");
        TrackManagerNative.event("buy", map);
        TrackManagerNative.pay(1.0, "gem", 2, 0.5, 3);
        TJManagerNative.event("hello");
        // The one-label event, the map event and the five-argument pay call reach the agents
        // directly, and TJManagerNative.event arrives as trackEvent.
        assertEquals(List.of("open menu", "buy {k=v}", "pay gem", "track hello"), RecordingAgent.seen);
        // Only the map event and the TJManager event show up under TrackSink; the label event and
        // the pay call do not.
        assertEquals(List.of("event buy {k=v} front", "track hello front"), logs("TrackSink"));
        // not a tracking agent: refused
        assertFalse(TrackManager.getInstance().loadAgent(String.class.getName()));
    }
}
