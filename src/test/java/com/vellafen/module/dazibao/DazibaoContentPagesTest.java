/*
 * Opens the large-print video and news pages, from the main tab bar and through OpenPages.open,
 * and checks the title bar, the text-size button and the content area. assertContentAnswered
 * accepts either result of loading: the content fragment in place, or the error text with the
 * spinner hidden. The app config and feature flags "3" and "4" are saved before they are changed
 * and put back in finally blocks. The news test runs a local AppServer and stops it at the end.
 */
package com.vellafen.module.dazibao;

import static com.vellafen.openlib.OpenPages.await;
import static com.vellafen.openlib.OpenPages.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.frame.core.base.lib.bus.DataHolder;
import com.sdk.core.common.config.AppConfig;
import com.sdk.core.common.config.ConfigManager;
import com.sdk.core.common.config.entity.PageConfig;
import com.vellafen.module.dazibao.ui.search.SearchFragment;
import com.vellafen.module.dazibao.ui.search.SearchingActivity;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.common.core.router.config.flags.FeatureFlags;
import app.common.net.config.ServerSettings;
import local.appserver.AppServer;

/** The large-print video and news pages: title bar, text-size button, content of type "3"/"4". */
@RunWith(RobolectricTestRunner.class)
public class DazibaoContentPagesTest {

    /**
     * The cast fails if the id names a view that is not a TextView.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The content area shows the content page, or else the error message with the spinner hidden. */
    private static void assertContentAnswered(FragmentActivity activity) {
        // A gone loading_layout means the content arrived. The host fragment sits in tab_content
        // on MainActivity and in container on any other host.
        if (activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE) {
            Fragment page = activity.getSupportFragmentManager()
                    .findFragmentById(activity instanceof MainActivity ? R.id.tab_content : R.id.container);
            assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.content_layout));
        } else {
            assertEquals(View.GONE, activity.findViewById(R.id.loading_pb).getVisibility());
            assertTrue(text(activity, R.id.loading_tv).length() > 0);
        }
    }

    @Test
    public void videoTabShowsHotVideosWithTheTextSizeButtonWhereTheConfigAllows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("热门视频", text(main, R.id.title_time_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.title_text_scale_iv).getVisibility());
        assertContentAnswered(main);
        ShadowLog.clear();
        main.findViewById(R.id.title_text_scale_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text-size button opens an AlertDialog and logs top_font_click as the first
        // EventTracker message since the clear.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("top_font_click", ShadowLog.getLogsForTag("EventTracker").get(0).msg);

        // The shipped config and flag "3" are saved so the finally block can restore them for
        // later tests.
        AppConfig shipped = ConfigManager.Companion.getConfig();
        Object video = FeatureFlags.getFlag("3");
        try {
            // With a PageConfig(true) config the button is hidden. With flag "3" cleared, the page
            // shows the content load error.
            ConfigManager.Companion.setConfig(new AppConfig(new PageConfig(true)));
            FeatureFlags.setFlag("3", null);
            FragmentActivity page = open("/dazibao/fragment/video").get();
            assertEquals(View.GONE, page.findViewById(R.id.title_text_scale_iv).getVisibility());
            assertEquals("内容加载失败", text(page, R.id.loading_tv));
            // A null config also leaves the button hidden.
            ConfigManager.Companion.setConfig(null);
            assertEquals(View.GONE, open("/dazibao/fragment/video").get().findViewById(R.id.title_text_scale_iv).getVisibility());
        } finally {
            ConfigManager.Companion.setConfig(shipped);
            FeatureFlags.setFlag("3", video);
        }
    }

    @Test
    public void newsPageShowsClockHotNewsSearchAndNewsWithTheGuide() throws Exception {
        AppServer server = new AppServer().start();
        Object news = FeatureFlags.getFlag("4");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The news requests go to the local server, and the single news item added there
            // becomes the hot news.
            ServerSettings.setBaseUrl(server.baseUrl());
            server.addNews("重阳节老人出游指南");
            ShadowToast.reset();
            FragmentActivity page = open("/dazibao/fragment/news").get();
            // await polls until the hot news text arrives from the server.
            await(() -> text(page, R.id.hot_news).length() > 0);
            assertEquals("重阳节老人出游指南", text(page, R.id.hot_news));
            // The title bar shows the time as two-digit hours and minutes, the date as month and
            // day, and the weekday.
            assertTrue(text(page, R.id.title_time_tv).matches("\\d\\d:\\d\\d"));
            assertTrue(text(page, R.id.title_date_tv).matches("\\d+月\\d+日"));
            assertTrue(text(page, R.id.title_week_tv).startsWith("星期"));
            assertEquals(View.VISIBLE, page.findViewById(R.id.title_text_scale_iv).getVisibility());
            assertContentAnswered(page);
            // the page's resume decided on the large-print guide: the first-use one
            assertEquals("大字版：字更大，看得更清楚", ShadowToast.getTextOfLatestToast());

            // The suggest box passes the hot news as the search key and a SearchFragment through
            // DataHolder. remove takes each value, so later tests start without them.
            page.findViewById(R.id.suggest_search_box).performClick();
            Intent search = shadowOf(page).getNextStartedActivity();
            assertEquals(SearchingActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("重阳节老人出游指南", DataHolder.getInstance().remove("searchKey").toString());
            Fragment searchPage = (Fragment) DataHolder.getInstance().remove("Contain:Fragment");
            assertTrue(searchPage instanceof SearchFragment);
            // The scale search box also hands a fragment over through DataHolder.
            page.findViewById(R.id.scale_search_box).performClick();
            assertNotNull(DataHolder.getInstance().remove("Contain:Fragment"));

            // Clearing flag "4" makes the news page show the content load error.
            FeatureFlags.setFlag("4", null);
            assertEquals("内容加载失败", text(open("/dazibao/fragment/news").get(), R.id.loading_tv));
        } finally {
            FeatureFlags.setFlag("4", news);
            server.stop();
        }
    }
}
