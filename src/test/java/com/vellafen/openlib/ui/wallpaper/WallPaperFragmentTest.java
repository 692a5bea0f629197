/*
 * Checks under Robolectric that the wallpaper page, opened by route in a host activity, sets a
 * system wallpaper when none is set and then stays on screen. A pause and resume of the host
 * closes it. A second showing on the same host, with the wallpaper already set, emits -2 through
 * the observable that show returns, removes itself and leaves the wallpaper id as it was.
 */
package com.vellafen.openlib.ui.wallpaper;

import static com.vellafen.openlib.OpenPages.await;
import static com.vellafen.openlib.OpenPages.idle;
import static com.vellafen.openlib.OpenPages.open;
import static com.vellafen.openlib.OpenPages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.open.lib.ui.container.ContainerTitleActivity;

@RunWith(RobolectricTestRunner.class)
public class WallPaperFragmentTest {

    /** The page works on a background thread: waits (up to 5 s) for what it does to show. */
    private static int wallpaperId() {
        // Reads the id of the system wallpaper; the test counts any positive id as a wallpaper
        // being set.
        return WallpaperManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setsTheAppWallpaperWhenNoneIsSetAndLeavesOnceItIsSet() throws Exception {
        ActivityController<ContainerTitleActivity> host = open("/open/fragment/wallpaper");
        assertTrue(await(() -> wallpaperId() > 0));
        int id = wallpaperId();
        assertNotNull("stays until the user comes back", page(host.get()));

        // Pausing and resuming stands for the user leaving and coming back; idle runs the
        // main-looper work this posts so the page can remove itself before the check.
        host.pause().resume();
        idle();
        assertNull(page(host.get()));

        // The list is thread-safe because the subscriber adds to it while await polls it.
        List<Integer> results = new CopyOnWriteArrayList<>();
        WallPaperFragment again = new WallPaperFragment();
        again.show(host.get().getSupportFragmentManager(), "wallpaper").subscribe((Integer code) -> results.add(code));
        assertTrue(await(() -> !results.isEmpty()));
        assertEquals(List.of(-2), results);
        assertTrue(await(() -> !again.isAdded()));
        assertEquals("the app's wallpaper is already set: not set again", id, wallpaperId());
    }
}
