/*
 * Drives the ADManager singleton from a started MainActivity: loading, opening, clicking and
 * closing ads by position name, the ad shown when the app returns from the background, and JSON
 * commands sent through ADManagerNative. Results are read from three places: the AdItem that AdSdk
 * finds by id, the callback's events list together with a render's listener, and ad labels shown
 * in the activity window, found by a recursive text search. The manager is shared, so the @After
 * hook removes the callback and clears renders, keeping one test's listeners out of the next.
 */
package com.brilavan.ad.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavan.social.wxapi.WXEntryActivity;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.source.model.AdItem;
import ad.source.model.AdReport;
import sdk.ads.engine.core.AdSdk;
import sdk.ads.engine.core.OpenResult;

/** The Application's ad manager: ads by position through the engine, the adapters and the placeholder networks. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    /**
     * Each callback call in order: status changes as "position status", clicks, and open results,
     * followed by the report message when there is one.
     */
    private final List<String> events = new ArrayList<>();
    private final ADManager.ADParamCallback callback = new ADManager.ADParamCallback() {
        @Override
        public void onShowing(AdItem adItem) {
        }

        @Override
        public void onClicked(AdItem adItem) {
            events.add("clicked " + adItem.getPositionName());
        }

        @Override
        public void onOpenResult(AdItem adItem, OpenResult result, AdReport report) {
            events.add("open " + result + (report == null ? "" : " " + report.msg));
        }

        @Override
        public void onStatusChanged(AdItem adItem, int status) {
            events.add(adItem.getPositionName() + " " + status);
        }
    };

    @After
    public void forget() {
        ADManager.getInstance().removeADParamCallback(callback);
        ADManager.getInstance().renders.clear();
    }

    /** runs the main thread's work of the next 50 ms (network answers, render dispatch) */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * when none does; contentEquals compares against the CharSequence, so styled text also
     * matches.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searching from the decor view covers the whole window, so ads added outside the content view
     * are found as well.
     */
    private static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void loadsOpensClicksAndClosesAnAdByPosition() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ADManager manager = ADManager.getInstance();
        // Lets the loads started with the app finish, so home_banner is ready before the test
        // closes it.
        idle();
        // the app's start loaded every position; closed, the position loads a new ad
        assertTrue(manager.isADReady("home_banner"));
        manager.closeAD("home_banner");
        // Idling here, before the callback is added, keeps the reload's events out of the list
        // checked at the end.
        idle();
        manager.addADParamCallback(callback);
        List<String> heard = new ArrayList<>();
        // loadAD returns the session id, and that id is the key findAdItem uses below.
        int session = manager.loadAD("home_banner");
        assertTrue(session > 0);
        ADRender render = ADRender.create("home_banner", session, new ADRender.RenderListener() {
            public void onClicked() { heard.add("clicked"); }
            public void onClose() { heard.add("close"); }
            public void onLoadResult(boolean isSuccess) { heard.add("result " + isSuccess); }
            public void onLoaded() { heard.add("loaded"); }
            public void onMediaRelease() { }
            public void onMediaReplaced(AdReport adReport) { }
            public void onMediaSet(AdReport adReport) { }
            public void onShow() { heard.add("show"); }
        });
        // Right after loadAD a new load is pending, so the position is not ready until the answer
        // is idled through.
        assertFalse(manager.isADReady("home_banner"));
        idle();

        AdItem item = AdSdk.getInstance().findAdItem(String.valueOf(session));
        // After the idle the item reports ready in both its status and its ad status.
        assertEquals(AdItem.STATUS_READY, item.getStatus());
        assertEquals(AdItem.AdStatus.LOADSUCC, item.adStatus);
        assertTrue(manager.isADReady("home_banner"));
        assertEquals(item, render.getLoadedAd());
        assertEquals("1", item.getParam("lockStatus"));

        // openAD shows the ad at once: its label is found without idling.
        manager.openAD("home_banner");
        TextView ad = shown(main, "广告 · Qpay");
        assertNotNull(ad);
        assertEquals(AdItem.STATUS_STARTED, item.getStatus());
        assertEquals(AdItem.AdStatus.SHOW, item.adStatus);
        // A started ad no longer counts as ready.
        assertFalse(manager.isADReady("home_banner"));

        ((View) ad.getParent()).performClick();
        assertEquals(AdItem.AdStatus.CLICKED, item.adStatus);

        // Closing then idling removes the label, recycles the item, drops it from AdSdk and takes
        // the render off the manager's list.
        manager.closeAD("home_banner");
        idle();
        assertNull(shown(main, "广告 · Qpay"));
        assertEquals(AdItem.STATUS_RECYCLED, item.getStatus());
        assertNull(AdSdk.getInstance().findAdItem(String.valueOf(session)));
        assertFalse(manager.renders.contains(render));
        // The order matters: two status changes, the open result, the click, then two more status
        // changes, the last coming from the close.
        assertEquals(List.of("home_banner 3", "home_banner 5", "open SUCCESS", "clicked home_banner",
                "home_banner 6", "home_banner 8"), events);
        assertEquals(List.of("loaded", "result true", "show", "clicked", "close"), heard);
        // the item's reports reached tracking
        assertTrue(ShadowLog.getLogsForTag("TrackManager").stream().anyMatch(l -> l.msg.contains("ad_shown")));
    }

    @Test
    public void unknownPositionsAndAdsNotLoadedOpenNothing() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An unknown position returns -1 rather than a session id.
        assertEquals(-1, ADManager.getInstance().loadAD("no_such_position"));
        idle();
        ADManager.getInstance().closeAD("home_msg");
        idle();
        ADManager.getInstance().openAD("home_msg");
        assertNull(shown(main, "广告 · GDT"));
    }

    @Test
    public void theAwakenAdShowsWhenTheAppComesBack() {
        // Starts the shared activity count at zero, so stopping this one activity is enough to put
        // the app in the background.
        ADManager.getInstance().activityCount = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // No awaken ad on first launch.
        assertNull(shown(controller.get(), "广告 · Kuaishou"));
        controller.pause().stop();
        // Stopping the only started activity marks the app as in the background.
        assertTrue(ADManager.getInstance().intoBackground);
        controller.restart().start().resume();
        assertNotNull(shown(controller.get(), "广告 · Kuaishou"));
        assertFalse(ADManager.getInstance().intoBackground);
        // Closes the awaken ad so that it does not stay shown for later tests.
        ADManager.getInstance().closeAD("game_awaken");
    }

    /** Back from WeChat through its whitelisted entry page: no awaken ad, then or when that page stops. */
    @Test
    public void aWhitelistedPageLeavesTheAppInFront() {
        ADManager.getInstance().activityCount = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.pause().stop();
        // The entry page starts while the main activity is stopped, so the app never counts as in
        // the background.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).create().start();
        assertFalse(ADManager.getInstance().intoBackground);
        controller.restart().resume();
        // Stopping the entry page after main has resumed must not mark the app as backgrounded
        // either.
        entry.stop();
        assertFalse(ADManager.getInstance().intoBackground);
        assertNull(shown(controller.get(), "广告 · Kuaishou"));
    }

    /** Failures are reported on the item and to its render; adapters meet unknown types. */
    @Test
    public void loadAndOpenFailuresReachTheItemAndItsRender() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ADManager.getInstance().addADParamCallback(callback);
        List<String> closed = new ArrayList<>();
        // Qpay has no splash; Kuaishou knows no "yuans"; no network is called "nobody"
        ADManagerNative.loadAd("{\"id\":\"901\",\"type\":\"splash\",\"agent\":\"Qpay\",\"positionName\":\"p1\",\"status\":\"1\"}");
        ADManagerNative.loadAd("{\"id\":\"902\",\"type\":\"yuans\",\"agent\":\"kuaishou\",\"positionName\":\"p2\",\"status\":\"1\"}");
        ADManagerNative.loadAd("{\"id\":\"903\",\"type\":\"banner\",\"agent\":\"nobody\",\"positionName\":\"p3\",\"status\":\"1\"}");
        // Each failed load leaves its item processing, with load failure as its ad status.
        for (String id : new String[]{"901", "902", "903"}) {
            AdItem item = AdSdk.getInstance().findAdItem(id);
            assertEquals(AdItem.STATUS_PROCESSING, item.getStatus());
            assertEquals(AdItem.AdStatus.LOADFAIL, item.adStatus);
        }
        // errorMsg joins agent, type and a third part with underscores: empty for an unsupported
        // type, and the agent again for an unknown agent, as in "nobody_banner_nobody".
        assertEquals("Qpay_splash_", AdSdk.getInstance().findAdItem("901").errorMsg);
        assertEquals("nobody_banner_nobody", AdSdk.getInstance().findAdItem("903").errorMsg);

        // an open the network cannot serve: the failure reaches the manager's callbacks
        ADManagerNative.loadAd("{\"id\":\"904\",\"type\":\"msg\",\"openType\":\"icon\",\"agent\":\"Headline\",\"positionName\":\"p4\",\"status\":\"1\"}");
        idle();
        AdItem msg = AdSdk.getInstance().findAdItem("904");
        // A null listener builds the render without one; the fields are then set directly so that
        // the render already holds the loaded item when the open fails.
        ADRender render = ADRender.create("p4", 904, null);
        render.loadedAd = msg;
        render.adRenderListener = new ADRender.RenderListener() {
            public void onClicked() { }
            public void onClose() { closed.add("close"); }
            public void onLoadResult(boolean isSuccess) { }
            public void onLoaded() { }
            public void onMediaRelease() { }
            public void onMediaReplaced(AdReport adReport) { }
            public void onMediaSet(AdReport adReport) { }
            public void onShow() { }
        };
        // The open cannot be served: the manager's callback sees FAIL with the report message, and
        // the render's listener is told to close.
        ADManagerNative.openAd("{\"id\":\"904\",\"type\":\"msg\",\"openType\":\"icon\",\"agent\":\"Headline\",\"positionName\":\"p4\",\"status\":\"3\"}");
        assertTrue(events.contains("open FAIL 没有该类型"));
        assertEquals(List.of("close"), closed);
    }

    /** GDT closes "natPlaque" and "natVideo" through the agents that opened them. */
    @Test
    public void gdtClosesFullScreenNativeAdsItOpened() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String type : new String[]{"natPlaque", "natVideo"}) {
            // Ids differ by the type's length: "natPlaque" has 9 letters and gives id 999,
            // "natVideo" has 8 and gives 998.
            String json = "{\"id\":\"99" + type.length() + "\",\"type\":\"" + type + "\",\"agent\":\"gdt\",\"positionName\":\"" + type + "\",\"status\":\"1\"}";
            ADManagerNative.loadAd(json);
            idle();
            ADManagerNative.openAd(json);
            assertNotNull(type, shown(main, "广告 · GDT"));
            // closeAd takes the same JSON, and the label is gone without idling.
            ADManagerNative.closeAd(json);
            assertNull(type, shown(main, "广告 · GDT"));
        }
    }

    /** The splash funnel report goes to tracking with the slot of the splash position. */
    @Test
    public void splashFunnelIsReportedForItsSlot() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The splash load runs before the log is cleared, so only the logs written by the two
        // reports below are looked at.
        ADManager.getInstance().loadAD("splash");
        ShadowLog.clear();
        AdItem.reportStatus("splash", AdItem.AdStatus.DEFAULT, "splash");
        AdItem.reportStatus("splash", AdItem.AdStatus.LOADSUCC, "no_such_code");
        assertTrue(ShadowLog.getLogsForTag("TrackManager").stream()
                .anyMatch(l -> l.msg.contains("dnwx_load_ad") && l.msg.contains("ad_sid=Headline_splash")
                        && l.msg.contains("event_name=report")));
        // Of the two reportStatus calls, only one produces an ad_report event in the log.
        assertEquals(1, ShadowLog.getLogsForTag("EventTracker").stream()
                .filter(l -> l.msg.startsWith("ad_report")).count());
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("ad_report_Headline_splash")));
    }
}
