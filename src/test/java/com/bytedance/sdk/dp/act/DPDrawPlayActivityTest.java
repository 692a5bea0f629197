/*
 * Drives the draw-video page through its static start methods under Robolectric and checks what
 * the page shows and when it finishes. Each test first calls a start method. started() then takes
 * the intent that call recorded on the application, checks that it names the expected activity,
 * and builds the activity from it. The tests cover three cases: opening a list at a position with
 * a page-change listener, the back key closing the comment panel before the page, and a start with
 * no feed or a reused start finishing at once.
 */
package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DPDrawPlayActivityTest {

    /** The activity that the last start call opened, created and shown. */
    static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow application's queue, so each
        // start call needs exactly one started() call, or a later test would read an earlier
        // page's intent.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the views exist and the
        // start-up listeners have fired before the test reads them.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void listStartShowsTheFeedAtThePositionAndCloseEndsThePage() {
        final List<Integer> pages = new ArrayList<>();
        IDPDrawListener listener = new IDPDrawListener() {
            @Override
            public void onDPPageChange(int position) {
                pages.add(position);
            }
        };
        // Two feeds with position 1, so the page opens on feed 2002 and the title and music row
        // asserted below come from that second feed.
        DPDrawPlayActivity.startDrawPlayFromList(Arrays.asList(DPStarts.feed(2001, "第一条视频", "file:///v1.mp4"),
                DPStarts.feed(2002, "第二条视频", "file:///v2.mp4")), "code", "native", 1, "{}", listener, null, 0);
        DPDrawPlayActivity activity = started(DPDrawPlayActivity.class).get();

        assertEquals("第二条视频", ((TextView) activity.findViewById(R.id.ttdp_draw_title)).getText().toString());
        assertEquals("原声 - 作者2002", ((TextView) activity.findViewById(R.id.ttdp_title)).getText().toString());
        // The listener is told the opening position once, before any swipe, so the list holds
        // exactly one entry, 1.
        assertEquals(Arrays.asList(1), pages);
        activity.findViewById(R.id.ttdp_draw_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFirstClosesTheCommentPanel() {
        DPDrawPlayActivity.startDrawPlay(DPStarts.feed(2003, "视频", "file:///v3.mp4"), "code", "{}", null, 0);
        DPDrawPlayActivity activity = started(DPDrawPlayActivity.class).get();
        View panel = activity.findViewById(R.id.ttdp_draw_comment_layer);
        // Clicking the comment button opens the comment layer, which the first back press below
        // must hide.
        activity.findViewById(R.id.ttdp_draw_comment).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The first back press only hides the panel and leaves the page open; the second, with no
        // panel shown, finishes the page.
        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithoutFeedOrAfterUseFinishesAtOnce() {
        // A null feed gives the page nothing to show, so it finishes during setup.
        DPDrawPlayActivity.startDrawPlay(null, "code", "{}", null, 0);
        assertTrue(started(DPDrawPlayActivity.class).get().isFinishing());
        // the hand-off is consumed: a recreated page has nothing to show
        DPDrawPlayActivity.startDrawPlay(DPStarts.feed(2004, "视频", "file:///v4.mp4"), "code", "{}", null, 0);
        started(DPDrawPlayActivity.class);
        assertTrue(Robolectric.buildActivity(DPDrawPlayActivity.class).setup().get().isFinishing());
    }
}
