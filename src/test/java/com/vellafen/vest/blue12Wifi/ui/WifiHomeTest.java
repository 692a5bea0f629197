/*
 * Drives the wifi home tabs of MainActivity. startOnTab taps a tab in tab_bar, runs the main
 * looper so the tab's page replaces the first, then waits until biz_recycler shows 11 rows. The
 * tests check the titles in the three menu lists and that a home entry tap starts nothing. They
 * also check that a recreated activity holds one content page and that tapping the antivirus entry
 * hides its badge and saves the business menu to MenuStore as JSON. Further checks cover the
 * switch button and jump entry starting ContainerTitleActivity with route paths, the
 * strongest-first scan ranking on tab 1, and the hands-free status label.
 */
package com.vellafen.vest.blue12Wifi.ui;

import static com.vellafen.openlib.OpenPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.base.storage.MenuStore;
import app.open.lib.ui.container.ContainerTitleActivity;

/** The wifi home tabs of the main screen: their menus, taps, child pages and status label. */
@RunWith(RobolectricTestRunner.class)
public class WifiHomeTest {

    /**
     * Reads menu_title from each laid-out child, so only rows on screen are listed, in screen
     * order.
     */
    private static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.menu_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Tab 0 is the page shown at start, so no tap is needed for it.
     */
    private static MainActivity startOnTab(int tab) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (tab > 0) {
            ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(tab).performClick();
            // the tab's page replaces the first one when the main looper runs
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView biz = activity.findViewById(R.id.biz_recycler);
        // the menus load off the main thread
        assertTrue("timed out", await(() -> biz.getChildCount() == 11));
        return activity;
    }

    /**
     * Takes and removes the next started intent and checks that it targets the container activity
     * that hosts routed pages.
     */
    private static Intent nextPage(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerTitleActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeTabShowsTheMenusAndAnEntryTapOpensNoPage() throws Exception {
        MainActivity activity = startOnTab(0);
        assertEquals("WiFi极速版", ((TextView) ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(0)).getText());
        RecyclerView home = activity.findViewById(R.id.home_recycler);
        assertEquals(Arrays.asList("网络检测", "热点分享", "安全检测"), titles(home));
        List<String> biz = titles(activity.findViewById(R.id.biz_recycler));
        // Only the first three recommended titles are pinned; the list holds 11 rows in all.
        assertEquals(Arrays.asList("推荐功能", "病毒查杀", "网络测速"), biz.subList(0, 3));
        assertEquals(Arrays.asList("文件管理"), titles(activity.findViewById(R.id.jump_recycler)));

        // the app names no page for an entry's scene
        home.getChildAt(0).performClick();
        // null means the tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRecreatedHomeShowsItsContentPageOnce() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // idle after recreate runs the restored fragment work; a single child in content_layout
        // shows the page was not added twice.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.content_layout)).getChildCount());
    }

    @Test
    public void openingARecommendedEntryClearsAndSavesItsBadge() throws Exception {
        MainActivity activity = startOnTab(0);
        RecyclerView biz = activity.findViewById(R.id.biz_recycler);
        // Row 1 is the antivirus entry, whose badge view menu_helper starts visible.
        View antivirus = biz.getChildAt(1);
        assertEquals(View.VISIBLE, antivirus.findViewById(R.id.menu_helper).getVisibility());

        antivirus.performClick();
        // The menu is saved off the main thread, so the test waits for MenuStore to hold it, then
        // idles so the list redraws.
        assertTrue("timed out", await(() -> !MenuStore.getInstance().getBusinessMenu().isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, biz.getChildAt(1).findViewById(R.id.menu_helper).getVisibility());
        // Each stored entry becomes "type:helperVisible", so the expected list pins both the saved
        // order and which badges stay shown.
        JsonArray saved = JsonParser.parseString(MenuStore.getInstance().getBusinessMenu()).getAsJsonArray();
        List<String> stored = new ArrayList<>();
        for (JsonElement e : saved) {
            stored.add(e.getAsJsonObject().get("type").getAsInt() + ":" + e.getAsJsonObject().get("helperVisible").getAsBoolean());
        }
        assertEquals(Arrays.asList("7:false", "28:false", "8:true", "2:false", "25:false", "12:true", "4:true",
                "10:false", "14:false", "30:false"), stored);
    }

    @Test
    public void switchButtonAndJumpItemReachTheRouter() throws Exception {
        MainActivity activity = startOnTab(0);
        // Clearing the log makes the switch click's event the first one under the EventTracker
        // tag.
        ShadowLog.clear();
        activity.findViewById(R.id.switch_btn).performClick();
        assertEquals("home_switch_click", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        Intent wifiList = nextPage(activity);
        assertEquals("/wi/fragment/wifi_list", wifiList.getStringExtra("path"));
        // no page has that route: the container closes at once
        assertTrue(Robolectric.buildActivity(ContainerTitleActivity.class, wifiList).setup().get().isFinishing());

        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.jump_recycler)).getChildAt(0)).getChildAt(0).performClick();
        // The first child of the first jump row is the tappable item; it routes to the file menu
        // page.
        assertEquals("/scenes/fragment/file_menu", nextPage(activity).getStringExtra("path"));
    }

    @Test
    public void redEnvelopeTabRanksNearbyNetworksStrongestFirst() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Three networks at -90, -40 and -65 dBm, on 2412 and 5180 MHz, are given in an order that
        // differs from the expected ranking.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("weak", "00:00:00:00:00:01", "", -90, 2412),
                ShadowScanResult.newInstance("strong", "00:00:00:00:00:02", "", -40, 2412),
                ShadowScanResult.newInstance("middle", "00:00:00:00:00:03", "", -65, 5180)));
        MainActivity activity = startOnTab(1);
        ViewGroup ranking = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.content_layout)).getChildAt(0);
        // One header child plus one row per network; the loop below starts at 1 to skip the
        // header.
        assertEquals(4, ranking.getChildCount());
        List<String> order = new ArrayList<>();
        for (int i = 1; i < ranking.getChildCount(); i++) {
            order.add(((TextView) ((ViewGroup) ranking.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // Sorted by level, highest first: -40 > -65 > -90.
        assertEquals(Arrays.asList("strong", "middle", "weak"), order);
        View strongBar = ((ViewGroup) ranking.getChildAt(1)).getChildAt(1);
        View weakBar = ((ViewGroup) ranking.getChildAt(3)).getChildAt(1);
        // The bar is the second child of a row and is wider for a stronger signal.
        assertTrue(strongBar.getLayoutParams().width > weakBar.getLayoutParams().width);
    }

    @Test
    public void statusLabelInTheHeaderTellsTheHandsFreeState() throws Exception {
        MainActivity idle = startOnTab(0);
        TextView label = idle.findViewById(R.id.hfp_status);
        assertEquals("蓝牙免提未连接", label.getText().toString());
        // #60ffffff is white at alpha 0x60.
        assertEquals(Color.parseColor("#60ffffff"), label.getCurrentTextColor());

        Context app = ApplicationProvider.getApplicationContext();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setBluetoothScoOn(true);
        // A second activity, started after Bluetooth SCO is turned on, shows the in-call text.
        MainActivity inCall = startOnTab(0);
        assertEquals("蓝牙免提通话中", ((TextView) inCall.findViewById(R.id.hfp_status)).getText().toString());
    }
}
