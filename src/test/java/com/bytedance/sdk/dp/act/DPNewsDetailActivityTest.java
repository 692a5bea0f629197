/*
 * Exercises the news detail page: loading an article by group id, the offline error with its close
 * path, and a swipe-back that follows a per-scene setting. detail() builds the start info and
 * attaches a feed only when ready is true; otherwise the page must fetch the feed that
 * DPStarts.feed published under the same id. The event bus, the luck listener and the swipe-back
 * setting are reached through a singleton or static members and outlive a test, so restore()
 * undoes all three. After a start the tests drain the main looper, so the load has finished before
 * views are read.
 */
package com.bytedance.sdk.dp.act;

import static com.bytedance.sdk.dp.act.DPDrawPlayActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailInfo;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.event.NewsDetailExitEvent;
import com.bytedance.sdk.dp.proguard.global.LuckHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DPNewsDetailActivityTest {

    private final List<String> exits = new ArrayList<>();
    /**
     * Only NewsDetailExitEvent adds "event"; any other event on the bus is ignored.
     */
    private final EventBus.Listener exitEvents = event -> {
        if (event instanceof NewsDetailExitEvent) {
            exits.add("event");
        }
    };

    @After
    public void restore() {
        EventBus.getInstance().unregister(exitEvents);
        LuckHelper.luckListener = null;
        // Puts swipe-back for the text scene back on, which the first half of the swipe test needs
        // in order to finish the page.
        LuckHelper.setSwipeBack(DPLuck.SCENE_NEWS_DETAIL_TEXT, true);
    }

    /**
     * With ready false the info holds only the group id and empty news params, so the page has to
     * load the feed itself.
     */
    static NewsDetailInfo detail(long groupId, boolean ready) {
        NewsDetailInfo info = new NewsDetailInfo();
        info.groupId = groupId;
        info.newsParams = new DPWidgetNewsParams();
        if (ready) {
            // DPStarts.feed also publishes this feed, so a ready page and a fetching page see the
            // same title.
            info.feed = DPStarts.feed(groupId, "新闻" + groupId, null);
        }
        return info;
    }

    private static String text(DPNewsDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void articleLoadsFromTheServer() {
        // Publishes feed 1001 so that the page's server fetch for that group id finds it.
        DPStarts.feed(1001, "今日新闻", null);
        DPNewsDetailActivity.start(detail(1001, false));
        DPNewsDetailActivity activity = started(DPNewsDetailActivity.class).get();
        // Runs the queued load on the main looper; reading the title before this would see the
        // page still loading.
        ShadowLooper.idleMainLooper();
        assertEquals("今日新闻", text(activity, R.id.ttdp_news_title));
        // The test expects a loaded text article to hide the close button, and a feed with no
        // video url to hide the video view.
        assertEquals(View.GONE, activity.findViewById(R.id.ttdp_news_detail_close).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ttdp_news_video).getVisibility());
    }

    @Test
    public void offlineShowsTheErrorAndCloseTellsOfTheExitOnce() {
        EventBus.getInstance().register(exitEvents);
        // Adds "luck" to the same list as the bus listener, so the order of entries shows which
        // was told first.
        LuckHelper.luckListener = () -> exits.add("luck");
        final List<Map<String, Object>> exitOnce = new ArrayList<>();
        NewsDetailInfo info = detail(1002, false);
        info.newsParams.mListener = new IDPNewsListener() {
            @Override
            public void onDPNewsDetailExitOnce(Map<String, Object> map) {
                exitOnce.add(map);
            }
        };
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the page's load fails and it shows the error in its status view.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        DPNewsDetailActivity.start(info);
        ActivityController<DPNewsDetailActivity> page = started(DPNewsDetailActivity.class);
        ShadowLooper.idleMainLooper();
        DPNewsStatusView status = page.get().findViewById(R.id.ttdp_news_detail_status_view);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("加载失败，请检查网络后重试", status.getErrorView().getText().toString());

        page.get().findViewById(R.id.ttdp_news_detail_close).performClick();
        assertTrue(page.get().isFinishing());
        // The bus event comes before the luck listener; this order is part of what the test
        // checks.
        assertEquals(List.of("event", "luck"), exits);
        page.pause().stop().destroy();
        // The exit-once callback is counted only after both the close click and the destroy, and
        // the test expects exactly one call across the two.
        assertEquals(1, exitOnce.size());
    }

    /**
     * Touch down at x=5 near the left edge, then seven moves in 40-pixel steps (40, 80, … 280) and
     * an up at 280, all at y=200, with event times t+x.
     */
    private static void swipeFromLeftEdge(DPNewsDetailActivity activity) {
        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 200, 0));
        for (int x = 40; x <= 280; x += 40) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 280, 200, 0));
    }

    @Test
    public void swipeBackFollowsTheLuckSettingOfTheScene() {
        DPNewsDetailActivity.start(detail(1004, true));
        DPNewsDetailActivity allowed = started(DPNewsDetailActivity.class).get();
        swipeFromLeftEdge(allowed);
        assertTrue(allowed.isFinishing());

        // Turns swipe-back off for the text scene; restore() turns it back on after the test.
        LuckHelper.setSwipeBack(DPLuck.SCENE_NEWS_DETAIL_TEXT, false);
        DPNewsDetailActivity.start(detail(1005, true));
        DPNewsDetailActivity kept = started(DPNewsDetailActivity.class).get();
        swipeFromLeftEdge(kept);
        // The same gesture on this page must leave it open, because the scene's setting is now
        // off.
        assertFalse(kept.isFinishing());
    }
}
