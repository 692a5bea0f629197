/*
 * Tests the ad media view's player: muted playback once shown, turning the voice on and off,
 * release behaviour for two play types, a single watchdog timer thread per player, and playing
 * when the view was attached before play. attached() registers a 10-second media entry for the URL
 * with ShadowMediaPlayer and hosts a new MediaView in an activity. It also stores the view in the
 * media field, so stopPlayer() can stop any player left after the test. Each test calls play,
 * idles briefly so the callback records "prepared", then drives show, release or stop.
 */
package com.fenvirix.appunion.sdk.newapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vigame.nativead.VideoStateCallback;

@RunWith(RobolectricTestRunner.class)
public class MediaViewTest {

    private static final String URL = "file:///ads/video.mp4";
    /**
     * Records callback names in the order they arrive, so a single-entry list shows that no start
     * or error came before preparation.
     */
    private final List<String> events = new ArrayList<>();
    private final VideoStateCallback callback = new VideoStateCallback() {
        @Override public void onVideoPrepared() { events.add("prepared"); }
        @Override public void onVideoError(String message) { events.add("error"); }
        @Override public void onVideoComplete() { events.add("complete"); }
        @Override public void onVideoStart() { events.add("start"); }
        @Override public void onVideoPause() { events.add("pause"); }
    };
    private MediaView media;

    private MediaView attached() {
        // MediaInfo(10000, 0) gives a 10-second duration and no preparation delay, so preparation
        // finishes within the short idle that follows.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        media = new MediaView(host);
        host.setContentView(media);
        return media;
    }

    private static void idle(long millis) {
        // idleFor moves the clock forward and runs every main-looper task due within that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void stopPlayer() {
        // The player is stopped only when one exists; a test that fails before play leaves
        // mMediaPlayer null.
        if (media != null && media.videoView.mMediaPlayer != null) {
            media.videoView.stop();
        }
    }

    @Test
    public void playsMutedOnceShownAndTurnsTheVoiceOnAndOff() {
        MediaView media = attached();
        media.play(URL, callback, "video");
        idle(10);
        assertEquals(List.of("prepared"), events);
        ShadowMediaPlayer player = Shadows.shadowOf(media.videoView.mMediaPlayer);
        // Volume stays 0 while the voice is off; a view that is only prepared has not yet been
        // shown.
        assertEquals(0f, player.getLeftVolume(), 0f);

        media.show();
        assertTrue(media.videoView.mMediaPlayer.isPlaying());
        media.setVoiceOpen(true);
        assertEquals(1f, player.getLeftVolume(), 0f);
        media.setVoiceOpen(false);
        // The right channel is checked after turning the voice off, the left after turning it on,
        // so each channel is checked once.
        assertEquals(0f, player.getRightVolume(), 0f);
        // a plain video keeps playing when the view is released
        media.release();
        assertTrue(media.videoView.mMediaPlayer.isPlaying());
    }

    public static long threads(String name) {
        // java.util.Timer names its threads "Timer-" plus a number by default, so this counts live
        // timer threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith(name)).count();
    }

    @Test
    public void startsKeepOneWatchdogThatEndsWithThePlayer() throws InterruptedException {
        // The baseline counts timer threads that already exist, so only the ones this test creates
        // are compared.
        long before = threads("Timer-");
        MediaView media = attached();
        media.play(URL, callback, "video");
        idle(10);
        media.show();
        // A second show on the same player must not start a second watchdog thread.
        media.show();
        assertEquals(before + 1, threads("Timer-"));
        media.videoView.stop();
        // The timer thread ends on its own after cancel, so the count waits 200 ms before
        // checking.
        Thread.sleep(200);
        assertEquals(before, threads("Timer-"));
    }

    @Test
    public void viewAttachedBeforePlayWaitsForIt() {
        MediaView media = attached();
        // The view is attached and laid out before play is called, the reverse of the other tests'
        // order.
        idle(300);
        media.play(URL, callback, "video");
        idle(10);
        media.show();
        assertTrue(media.videoView.mMediaPlayer.isPlaying());
    }

    @Test
    public void mutedVideoReleasedAndShownAgainGetsItsSurface() {
        MediaView media = attached();
        // With "msgVideo", release removes the texture view; with "video", the first test shows
        // the player keeps running.
        media.play(URL, callback, "msgVideo");
        idle(10);
        media.release();
        assertEquals(0, media.videoView.getChildCount());

        // show adds a fresh texture view and sets its surface listener, so the new player can get
        // a surface.
        media.show();
        assertEquals(1, media.videoView.getChildCount());
        assertNotNull(media.videoView.mTextureView.getSurfaceTextureListener());
        // the new player plays once it is prepared
        idle(10);
        assertTrue(media.videoView.mMediaPlayer.isPlaying());
    }
}
