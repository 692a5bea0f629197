/*
 * Exercises the tab fragment that loads the page named by a feature flag's "page" class name.
 * Tests open tab routes through OpenPages, change flags "4" and "5" through setConfig, and read
 * the tab_message view to tell which failure text appeared: no config, a class absent from the
 * app, or a class that is neither a fragment nor a widget with getFragment. One test instead
 * reaches the video tab through MainActivity's tab bar. Flags are saved on their first change and
 * restored after each test.
 */
package app.open.lib.ui.container.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import app.common.core.router.config.flags.FeatureFlags;
import app.open.lib.ui.container.ContainerTitleActivity;
import com.vellafen.openlib.OpenPages;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class BaseTabFragmentTest {
    /**
     * Original flag values by key, filled only on a key's first change so that a second setConfig
     * in the same test does not replace the original with a test value.
     */
    private final Map<String, Object> saved = new HashMap<>();

    /** A content page. */
    public static class ContentPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("content");
            return text;
        }
    }

    /** A content widget, giving its page by getFragment(). */
    public static class ContentWidget {
        public Fragment getFragment() {
            return new ContentPage();
        }
    }

    private void setConfig(String key, String page) throws Exception {
        if (!saved.containsKey(key)) {
            saved.put(key, FeatureFlags.getFlag(key));
        }
        // A null page sets the flag itself to null, which is the no-config case, rather than an
        // object without a page.
        FeatureFlags.setFlag(key, page == null ? null : new JSONObject().put("page", page));
    }

    @After
    public void restoreFlags() {
        // Writes each saved original back, nulls included.
        saved.forEach(FeatureFlags::setFlag);
    }

    private static FragmentActivity open(String path) {
        return OpenPages.open(path).get();
    }

    private static String message(FragmentActivity activity) {
        TextView message = activity.findViewById(R.id.tab_message);
        // Null when the message view is hidden, so a missing message differs from an empty one.
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : null;
    }

    @Test
    public void videoTabOfTheBarShowsTheDrawWidgetOfConfig3OnTheVideoFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(2).performClick();
        // Idling the main looper lets the queued fragment work and content loading finish before
        // views are looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("山间清晨的第一缕阳光", ((TextView) activity.findViewById(com.bytedance.sdk.dp.R.id.ttdp_draw_title)).getText().toString());
        // The loading view is hidden once the content is up.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_loading).getVisibility());
        activity.findViewById(com.bytedance.sdk.dp.R.id.ttdp_draw_close).performClick();
        // The close button of the drawn content finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aContentWidgetGivesItsFragment() throws Exception {
        setConfig("4", ContentWidget.class.getName());
        FragmentActivity activity = open("/open/tab/news");
        // The widget's page sits in the tab fragment's child manager under tab_container, and that
        // fragment sits in the activity's container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.tab_container) instanceof ContentPage);
    }

    @Test
    public void failedLoadsShowTheirMessage() throws Exception {
        setConfig("5", null);
        // The e_commerce route reads flag "5", so each setConfig below changes what the next open
        // loads.
        assertEquals("内容加载失败", message(open("/open/tab/e_commerce")));
        setConfig("5", "app.NotInTheApp");
        assertEquals("加载失败", message(open("/open/tab/e_commerce")));
        setConfig("5", Object.class.getName());
        assertEquals("加载异常", message(open("/open/tab/e_commerce")));
    }
}
