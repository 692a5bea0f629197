/*
 * Follows an AdSession on a page. bind loads the ad for a position. Rendering waits until the page
 * given to AdItem is resumed, and with no page it happens on bind. close removes the rendered view
 * and the position's entry in LoadedAds. The session's events are recorded by type in events, and
 * the assertions compare them in order. An unknown position reports LOAD_FAILED and drops the
 * container. MediaViewSupport gives an ImageView or a VideoView by media type, and a video's
 * player thread ends when its page is destroyed.
 */
package com.vellafen.apiimpl.ad.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.widget.VideoView;

import com.fenvirix.appunion.sdk.newapi.MediaViewTest;
import com.vellafen.apiimpl.ad.support.media.MediaViewSupport;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.sdk.api.base.component.event.data.AdData;
import ad.sdk.api.base.component.event.data.AdEventType;
import ad.sdk.api.base.component.event.data.AdItem;
import ad.sdk.api.base.component.render.RenderParams;
import ad.sdk.api.base.component.session.AdContainer;
import ad.source.model.installer.LoadedAds;

/** An ad session on a page: load, bind, render once when resumed, close; the ad's media view. */
@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {
    /**
     * JUnit builds a new test object for each test, so each test starts with an empty list.
     */
    private final List<AdEventType> events = new ArrayList<>();

    /**
     * Every test passes a null owner here, so in the first test the only lifecycle on hand is the
     * page given to AdItem.
     */
    private static AdContainer container(ViewGroup view, LifecycleOwner owner) {
        return new AdContainer() {
            public ViewGroup getContainerView() { return view; }
            public LifecycleOwner getLifecycleOwner() { return owner; }
        };
    }

    /**
     * Fifty milliseconds of main-looper time let the posted load and render callbacks run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void sessionLoadsRendersOnceWhenResumedAndCloses() {
        // setup followed by pause leaves the page created but not resumed, so the load can be seen
        // before any render.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        AppCompatActivity page = controller.get();
        FrameLayout slot = new FrameLayout(page);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        page.addContentView(slot, new FrameLayout.LayoutParams(-1, -2));
        AdSession session = new AdSession(new AdItem(page), new AdData("home_banner"), e -> events.add(e.getType()));
        session.bind(container(slot, null), new RenderParams(0, 0));
        idle();
        // loaded while paused: nothing rendered yet
        assertEquals(List.of(AdEventType.LOAD_SUCCESS), events);
        assertEquals(0, slot.getChildCount());
        assertNotNull(LoadedAds.getInstance().get("home_banner"));

        // Resuming the page renders at once: SHOW is recorded and the label is found without
        // another idle.
        controller.resume();
        assertEquals(List.of(AdEventType.LOAD_SUCCESS, AdEventType.SHOW), events);
        assertNotNull(com.brilavan.ad.common.ADManagerTest.find(slot, "广告 · Qpay"));
        // A second onResume must not add a second view, so the slot still has one child.
        session.onResume();
        assertEquals(1, slot.getChildCount());

        // After an idle, close has removed both the rendered label and the loaded ad for
        // "home_banner".
        session.close();
        idle();
        assertNull(com.brilavan.ad.common.ADManagerTest.find(slot, "广告 · Qpay"));
        assertNull(LoadedAds.getInstance().get("home_banner"));
    }

    @Test
    public void sessionWithoutALifecycleLoadsAndRendersOnBind() {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(page);
        AdSession session = new AdSession(new AdItem(null), new AdData("home_banner"), e -> events.add(e.getType()));
        session.bind(container(slot, null), new RenderParams(0, 0));
        idle();
        assertTrue(events.contains(AdEventType.SHOW));
        assertNotNull(com.brilavan.ad.common.ADManagerTest.find(slot, "广告 · Qpay"));
        session.close();
    }

    @Test
    public void unknownPositionFailsAndClosesTheSession() {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdSession session = new AdSession(new AdItem(page), new AdData("nowhere"), e -> events.add(e.getType()));
        // Render params are null. The unknown position fails inside bind, before any idle, and the
        // session clears its container reference.
        session.bind(container(new FrameLayout(page), null), null);
        assertEquals(List.of(AdEventType.LOAD_FAILED), events);
        assertNull(session.getContainerReference());
    }

    @Test
    public void mediaIsAVideoForType2AndAnImageOtherwise() throws InterruptedException {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaViewSupport support = new MediaViewSupport();
        // Media type 1 gives an image and type 2 gives a video.
        assertTrue(support.createView(page, "https://127.0.0.1/a.png", 1, page) instanceof ImageView);
        assertTrue(support.createView(page, "https://127.0.0.1/a.mp4", 2, page) instanceof VideoView);

        // the video's page gone, its player is closed
        long players = MediaViewTest.threads("ExoMediaPlayer2Thread");
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        support.createView(other.get(), "https://127.0.0.1/a.mp4", 2, other.get());
        assertEquals(players + 1, MediaViewTest.threads("ExoMediaPlayer2Thread"));
        other.pause().stop().destroy();
        Thread.sleep(200);
        assertEquals(players, MediaViewTest.threads("ExoMediaPlayer2Thread"));
    }
}
