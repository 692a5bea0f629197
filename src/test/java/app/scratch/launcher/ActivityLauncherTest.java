/*
 * Checks that ActivityLauncher opens four pages by sending local broadcasts with fixed actions,
 * and that the scratch-card route starts no activity. A receiver registered on
 * LocalBroadcastManager for those four actions records each one, and Robolectric's shadow of the
 * application shows whether any activity was started.
 */
package app.scratch.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void asksForThePagesByLocalBroadcastOrRoute() {
        Application app = ApplicationProvider.getApplicationContext();
        List<String> asked = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked.add(intent.getAction());
            }
        };
        // The filter lists exactly the four expected actions, so any other broadcast would not be
        // recorded.
        IntentFilter filter = new IntentFilter("m_action_lottery");
        filter.addAction("m_action_cornucopia");
        filter.addAction("m_action_wallpaper");
        filter.addAction("m_action_phrase");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        // The finally block unregisters the receiver even when a launcher call throws, so it does
        // not outlive this test.
        try {
            ActivityLauncher.instance.openLottery();
            ActivityLauncher.instance.openCornucopia();
            ActivityLauncher.instance.openWallpaper();
            ActivityLauncher.instance.openPhrase();
            // the scratch cards page is not in the app: its route opens nothing
            ActivityLauncher.instance.openScratchersPage();
            // LocalBroadcastManager delivers through the main looper, so it has to be idled before
            // the list is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        }
        // Order matters: the list must match the order of the calls above.
        assertEquals(List.of("m_action_lottery", "m_action_cornucopia", "m_action_wallpaper", "m_action_phrase"), asked);
        // getNextStartedActivity returns null when no activity was started.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
