/*
 * Checks helpers tied to an activity's lifecycle. SinglePageHostActivity opens a page on a local
 * broadcast only while resumed. A LifecycleCounter stops at its stop event. RotationAnimator and
 * SpinAnimator pause and resume with the page until they are stopped. Each test drives the
 * lifecycle through an ActivityController.
 */
package com.vellafen.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellafen.baselib.view.anim.BaseAnimator;
import com.vellafen.baselib.view.anim.RotationAnimator;
import com.vellafen.baselib.view.anim.SpinAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.base.util.counter.LifecycleCounter;
import app.open.lib.ui.container.ContainerTitleActivity;
import app.base.ui.SinglePageHostActivity;

@RunWith(RobolectricTestRunner.class)
public class BaselibLifecycleTest {

    @Test
    public void singlePagesOpenOnlyWhileThePageIsResumed() {
        ActivityController<SinglePageHostActivity> page = Robolectric.buildActivity(SinglePageHostActivity.class).setup();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(page.get());
        // sendBroadcastSync delivers at once, so the started activity can be read on the next
        // line.
        broadcasts.sendBroadcastSync(new Intent("m_action_wallpaper"));
        Intent opened = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ContainerTitleActivity.class.getName(), opened.getComponent().getClassName());
        // The wallpaper action opens the wallpaper fragment path inside ContainerTitleActivity.
        assertEquals("/open/fragment/wallpaper", opened.getStringExtra("path"));

        // Once the page is paused, the same broadcast starts nothing.
        page.pause();
        broadcasts.sendBroadcastSync(new Intent("m_action_wallpaper"));
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }

    @Test
    public void aCounterStopsAtItsStopEvent() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // ON_PAUSE is given as the event that stops this counter.
        LifecycleCounter counter = new LifecycleCounter(page.get().getLifecycle(), Lifecycle.Event.ON_PAUSE);
        counter.start();
        // Three seconds of looper time give a count of 3, one tick per second.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, counter.getCount());
        page.pause();
        assertFalse(counter.isRunning());
        // After the stop, more looper time leaves the count at 3.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, counter.getCount());
    }

    @Test
    public void animatorsLoopWhileResumedUntilStopped() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        View view = new View(page.get());
        // Both animators share one page, and each pass ends with the page resumed, so the next
        // animator starts from that state.
        for (BaseAnimator animator : new BaseAnimator[]{
                new RotationAnimator(page.get().getLifecycle(), view, 0f, 360f),
                new SpinAnimator(page.get().getLifecycle(), view, 0f, 360f)}) {
            animator.play(0);
            assertTrue(animator.getAnimator().isRunning());
            // Pausing the page stops the running animator. Resuming restarts it, and 100 ms of
            // looper time must turn the view.
            page.pause();
            assertFalse(animator.getAnimator().isRunning());
            page.resume();
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            assertTrue(view.getRotation() > 0f);
            // After stop, a pause and a resume must not start the animator again.
            animator.stop();
            page.pause().resume();
            assertFalse(animator.getAnimator().isRunning());
        }
    }
}
