/*
 * Robolectric tests that build MainActivity through its whole lifecycle and check the tab bar it
 * fills. They check the tab titles and their order, that the first tab starts selected, and that a
 * tap selects the tab, logs its tracking event under the EventTracker tag and swaps the page shown
 * in tab_content. Each test builds its own activity. After each click the main looper is idled so
 * that posted work, such as fragment transactions, runs before the assertions.
 */
package net.xnmandroiddkw.oactsspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.cpyr.mrhtq.ui.redpack.main.RedPackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads each child of the bar, in child order, as a TextView; a child that is not a TextView
     * would throw ClassCastException here.
     */
    private static List<String> titles(ViewGroup bar) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void barShowsEnabledTabsInRegistryOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.tab_bar);
        // the camera tab is never enabled
        assertEquals(List.of("wifi", "wifi", "视频", "视频", "天气", "天气", "拼图", "我的", "我的"), titles(bar));
        assertTrue(bar.getChildAt(0).isSelected());
    }

    @Test
    public void tapTracksTheTabEventAndShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.tab_bar);
        // Clearing the log first makes the tap's event the first entry under EventTracker, which
        // the get(0) below relies on.
        ShadowLog.clear();
        // By the titles asserted in the other test, child 5 is the second "天气" tab and child 8
        // below is the second "我的" tab.
        bar.getChildAt(5).performClick();
        // The page change may be posted rather than run at once, so the looper is drained before
        // the selection and the shown fragment are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getChildAt(5).isSelected());
        assertEquals("nav_weather_click", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof RedPackFragment);

        // a tab whose route has no page leaves the page shown
        bar.getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof RedPackFragment);
    }
}
