/*
 * Drives the goods-replay activity under Robolectric, building it from an ad template that carries
 * a live stream id, author, caption and one goods item, with the replay video registered with the
 * shadow media player so that preparing it takes a chosen delay. Each test opens a fresh page
 * through open, taps views through LiveTestSupport.tap, and checks texts, visibilities, started
 * intents, toasts and EventTracker log lines. Checks that depend on the live server wait with
 * await, and the test that points the server at an unreachable address relies on the @After method
 * to clear that system property again.
 */
package com.kwad.sdk.live;

import static com.kwad.sdk.live.LiveTestSupport.await;
import static com.kwad.sdk.live.LiveTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kwad.sdk.R;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.ec.GoodsPlaybackActivity;
import com.kwad.sdk.live.ec.GoodsPlaybackFragment;
import com.kwad.sdk.live.ec.LiveGoodsCallerModel;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.mode.LiveInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodsPlaybackTest {
    /**
     * The same string is the template's video url and the shadow player's data source, so the
     * player finds the media info registered for it.
     */
    private static final String VIDEO = "replay.mp4";

    @After
    public void serverBack() {
        // Clearing live.server.url after every test stops the unreachable address set by
        // goodsPanelTellsWhenTheServerCannotBeReached from reaching later tests in the same JVM.
        System.clearProperty("live.server.url");
    }

    /**
     * prepareMs is the shadow player's preparation delay: 0 lets the video become ready as soon as
     * the looper runs, while 30000 keeps it preparing for the whole offline test; setup() carries
     * the activity through create, start and resume.
     */
    private static ActivityController<BaseFragmentActivity.GoodsPlayBackActivity> open(String liveStreamId, int prepareMs) {
        Context context = ApplicationProvider.getApplicationContext();
        // The media info must be registered before the activity starts, because the shadow media
        // player has no info for a source it was never told about; 60000 is the clip's duration in
        // ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, prepareMs));
        AdTemplate template = new AdTemplate();
        template.posId = 7;
        template.photoInfo.videoInfo.videoUrl = VIDEO;
        template.mLiveInfo = new LiveInfo();
        template.mLiveInfo.liveStreamId = liveStreamId;
        template.mLiveInfo.authorName = "小林的厨房";
        template.mLiveInfo.caption = "今晚做红烧肉";
        template.mLiveInfo.goodsOpenParam = "ksad://goods/g11";
        LiveGoodsInfo goods = new LiveGoodsInfo();
        goods.itemTitle = "铸铁炖锅";
        goods.price = "129.00";
        Intent intent = GoodsPlaybackActivity.createIntent(context, template, goods, "g11", "ksad://back", 1, "p1");
        return Robolectric.buildActivity(BaseFragmentActivity.GoodsPlayBackActivity.class, intent).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void replayShowsItsGoodsCardWhichOpensTheGoodsDetail() {
        BaseFragmentActivity.GoodsPlayBackActivity page = open("ls001", 0).get();
        // Idling the main looper runs the posted work that fills the info line and the goods card
        // before their texts are read.
        shadowOf(page.getMainLooper()).idle();
        assertEquals("小林的厨房 的直播回放 · 今晚做红烧肉", text(page.getWindow().getDecorView(), R.id.ksad_live_playback_info));
        assertEquals("铸铁炖锅", text(page.getWindow().getDecorView(), R.id.ksad_live_playback_ad_goods_title));
        assertEquals("¥129.00", text(page.getWindow().getDecorView(), R.id.ksad_live_playback_ad_goods_price));
        // Clearing the log here makes the EventTracker indices count from the tap below; the goods
        // click is expected as the second event logged after it.
        ShadowLog.clear();
        tap(page.findViewById(R.id.ksad_live_playback_goods_ad_container));
        // The started intent is only recorded, not launched; its data is the template's
        // goodsOpenParam and its extras are the values passed to createIntent.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("ksad://goods/g11", detail.getDataString());
        assertEquals("ksad://back", detail.getStringExtra("backUrl"));
        assertEquals("p1", detail.getStringExtra("promoteId"));
        assertEquals("live_ec_goods_click", ShadowLog.getLogsForTag("EventTracker").get(1).msg);
        tap(page.findViewById(R.id.ksad_live_playback_ad_goods_close));
        // Closing the card is expected to leave it INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ksad_live_playback_goods_ad_container).getVisibility());
    }

    @Test
    public void closeAndBackToLiveLeaveThePage() {
        BaseFragmentActivity.GoodsPlayBackActivity page = open("ls001", 0).get();
        // One clear before both taps puts the close event from the first page at index 0 and the
        // back event from the second page at index 1.
        ShadowLog.clear();
        tap(page.findViewById(R.id.ksad_close_btn));
        assertTrue(page.isFinishing());
        // A second page is opened because the first is already finishing after the close tap.
        page = open("ls001", 0).get();
        tap(page.findViewById(R.id.ksad_live_playback_back_live_container));
        assertTrue(page.isFinishing());
        assertEquals("live_ec_close", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        assertEquals("live_ec_back", ShadowLog.getLogsForTag("EventTracker").get(1).msg);
    }

    @Test
    public void playingHidesLoadingAndThePagePausesIt() {
        ActivityController<BaseFragmentActivity.GoodsPlayBackActivity> controller = open("ls001", 0);
        shadowOf(controller.get().getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        // With a preparation delay of 0 and the looper idled, the video is ready, so both the
        // loading animation and the error view are expected GONE.
        assertEquals(View.GONE, root.findViewById(R.id.ksad_bottom_loading_animation_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ksad_error_container).getVisibility());
        // The fragment sits in R.id.container; its model is cast to LiveGoodsCallerModel to reach
        // the data controller that reports whether playback is running.
        GoodsPlaybackFragment fragment = (GoodsPlaybackFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertTrue(((LiveGoodsCallerModel) fragment.model).dataController.isPlaying());
        // Pausing and resuming the ActivityController passes through the fragment lifecycle, and
        // playback is expected to stop and start with it.
        controller.pause();
        assertFalse(((LiveGoodsCallerModel) fragment.model).dataController.isPlaying());
        controller.resume();
        assertTrue(((LiveGoodsCallerModel) fragment.model).dataController.isPlaying());
    }

    @Test
    public void offlineAtOpenShowsTheErrorStateAndRetryWaitsForNetwork() {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A null active network makes ConnectivityManager report the device offline before the
        // page opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The 30000 ms delay keeps the video from becoming ready during the test, so only the
        // offline handling decides which views show.
        BaseFragmentActivity.GoodsPlayBackActivity page = open("ls001", 30000).get();
        View root = page.getWindow().getDecorView();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, root.findViewById(R.id.ksad_bottom_loading_animation_view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ksad_error_container).getVisibility());
        // After the reset the next check passes only if the retry click itself shows the
        // network-error toast again while still offline.
        ShadowToast.reset();
        page.findViewById(R.id.ksad_retry_btn).performClick();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsPanelPagesTheRoomsGoodsFromTheLiveServer() throws Exception {
        BaseFragmentActivity.GoodsPlayBackActivity page = open("ls001", 0).get();
        View panel = page.findViewById(R.id.ksad_live_playback_goods_panel);
        ViewGroup list = page.findViewById(R.id.ksad_live_playback_goods_list);
        tap(page.findViewById(R.id.ksad_live_playback_goods_btn));
        // The server answers on another thread, so await polls until the list holds two rows; a
        // step of 0 runs pending looper work without moving the clock.
        await(() -> list.getChildCount() == 2, 0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("老抽酱油  ¥12.80", ((TextView) list.getChildAt(1)).getText().toString());
        tap(page.findViewById(R.id.ksad_live_playback_goods_more));
        // The more button is expected GONE once the third row has arrived.
        await(() -> list.getChildCount() == 3, 0);
        assertEquals(View.GONE, page.findViewById(R.id.ksad_live_playback_goods_more).getVisibility());
        tap(page.findViewById(R.id.ksad_live_playback_goods_panel_close));
        // Advancing the clock 400 ms lets the panel's close finish before its visibility is read.
        shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void goodsPanelTellsWhenTheServerCannotBeReached() throws Exception {
        // Port 1 on localhost is expected to refuse the connection, so the goods request fails and
        // the test waits for the load-failure toast.
        System.setProperty("live.server.url", "http://localhost:1");
        BaseFragmentActivity.GoodsPlayBackActivity page = open("ls001", 0).get();
        tap(page.findViewById(R.id.ksad_live_playback_goods_btn));
        await(() -> "商品加载失败".equals(ShadowToast.getTextOfLatestToast()), 0);
    }
}
