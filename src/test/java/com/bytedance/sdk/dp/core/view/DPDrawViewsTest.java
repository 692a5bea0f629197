/*
 * Checks the draw page's custom views as its layout inflates them: the line bar, the rising notes,
 * the draggable comment panel, and the round avatar with the music row. drawPage() starts the page
 * on one feed and builds it from the recorded intent. playVideo() fires the video view's prepared
 * listener by hand, so the page reacts as if the video had become ready. idle() moves time forward
 * by running scheduled main-looper tasks one at a time up to a deadline and then moving the clock,
 * so the tests step animations in fixed slices.
 */
package com.bytedance.sdk.dp.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPStarts;
import com.bytedance.sdk.dp.proguard.feed.Feed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The draw page's views, as its layout inflates them. */
@RunWith(RobolectricTestRunner.class)
public class DPDrawViewsTest {

    private static DPDrawPlayActivity drawPage() {
        return drawPage(DPStarts.feed(3001, "视频", "file:///v.mp4"));
    }

    private static DPDrawPlayActivity drawPage(Feed feed) {
        DPDrawPlayActivity.startDrawPlay(feed, "code", "{}", null, 0);
        // The same route as started(), without the class check: the intent that startDrawPlay
        // recorded is taken off the queue and used to build the activity.
        DPDrawPlayActivity page = Robolectric.buildActivity(DPDrawPlayActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        return page;
    }

    /**
     * Runs the main looper's tasks for this long: one at a time, as endless animations (the notes,
     * the bar's pulse) keep adding frames that an idle() would chase for ever.
     */
    static void idle(long millis) {
        // Shadow.extract yields a ShadowPausedLooper only in paused looper mode, which runOneTask
        // and getNextScheduledTaskTime need.
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        // A zero next time means nothing is queued and ends the loop; otherwise tasks run while
        // they are due no later than end. For example, at uptime 1000 with millis 400, end is
        // 1400, so tasks due at 1016 and 1380 run and one due at 1420 stays queued.
        for (Duration next; !(next = looper.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) {
            looper.runOneTask();
        }
        // Running tasks moves the clock only as far as the last task's time, so the rest of the
        // slice is added here and the next call starts from the deadline.
        if (end > SystemClock.uptimeMillis()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    private static void playVideo(DPDrawPlayActivity page) {
        VideoView video = page.findViewById(R.id.ttdp_draw_video);
        // Passes null as the player, so this works only while the page's prepared listener does
        // not use its argument.
        Shadows.shadowOf(video).getOnPreparedListener().onPrepared(null);
    }

    @Test
    public void lineBarLoadsUntilPlayAndShowDuringHideKeepsItVisible() {
        DPDrawPlayActivity page = drawPage();
        DPDrawLineBar bar = page.findViewById(R.id.ttdp_draw_line_bar);
        // Before play the line bar is in its loading state, with the lower line fully opaque.
        idle(400);
        assertEquals(1f, bar.findViewById(R.id.ttdp_draw_linebar_line_below).getAlpha(), 0.01f);

        playVideo(page);
        idle(400);
        assertEquals(View.INVISIBLE, bar.getVisibility());

        // Show, hide, then show again 100 ms into the hide: the test expects the last show to win,
        // so the bar is visible once the hide's time has passed.
        bar.show();
        bar.hide();
        idle(100);
        bar.show();
        idle(400);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void notesRiseWhileThePageplaysAndStopWithIt() {
        DPDrawPlayActivity page = drawPage();
        DPPeriscopeLayout notes = page.findViewById(R.id.ttdp_draw_notes);
        // No notes exist before the video plays.
        assertEquals(0, notes.getChildCount());
        playVideo(page);
        idle(1000);
        assertTrue(notes.getChildCount() >= 2);

        // After stop no new notes are added, and the first note ends fully transparent.
        notes.stop();
        int count = notes.getChildCount();
        idle(1000);
        assertEquals(count, notes.getChildCount());
        assertEquals(0f, notes.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void commentPanelDraggedDownClosesOnce() {
        DPDrawPlayActivity page = drawPage();
        page.findViewById(R.id.ttdp_draw_comment).performClick();
        DPDrawDragView drag = page.findViewById(R.id.ttdp_draw_comment_layer);
        // idle(0) runs only the tasks already due, such as the panel's opening layout, without
        // advancing the clock.
        idle(0);
        int[] closes = {0};
        drag.setListener(() -> closes[0]++);

        View panel = drag.getChildAt(0);
        // Starting 10 pixels below the panel's top makes the touch land on the panel rather than
        // on the space above it.
        float y = panel.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Twelve moves of 20 pixels drag the panel 240 pixels down before the finger lifts.
        for (int dy = 20; dy <= 240; dy += 20) {
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        }
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 260, MotionEvent.ACTION_UP, 100, y + 240, 0));
        // Fifty 20 ms slices give one second of settling; computeScroll is called by hand after
        // each slice because nothing draws the view here to call it.
        for (int i = 0; i < 50; i++) {
            idle(20);
            drag.computeScroll();
        }
        // A panel top equal to the layer's height means the panel has slid fully out of view, and
        // the listener must have been told only once.
        assertEquals(drag.getHeight(), panel.getTop());
        assertEquals(1, closes[0]);
    }

    /**
     * Native graphics mode makes drawing into the bitmap produce real pixels, which the pixel
     * checks below read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsRoundAndMusicRowHidesWithoutMusic() {
        Feed silent = DPStarts.feed(3002, "视频", "file:///v.mp4");
        silent.musicTitle = null;
        DPDrawPlayActivity page = drawPage(silent);
        DPRoundImageView avatar = page.findViewById(R.id.ttdp_draw_avatar);
        Bitmap bitmap = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(bitmap));
        // Shifting right by 24 with >>> leaves the alpha byte; a zero alpha at (1, 1) shows the
        // corner lies outside the round clip.
        assertEquals(0, bitmap.getPixel(1, 1) >>> 24);
        assertEquals(0xFFF0A040, bitmap.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2));

        // With a null music title the test expects the music row to be removed from the layout,
        // not just left empty.
        assertEquals(View.GONE, page.findViewById(R.id.ttdp_draw_music).getVisibility());
    }
}
