/*
 * Runs the scene route through its sequence of step pages, each a child fragment of the scene page
 * found by tag. The entity extra names the scene kind and the scene numbers requested, and a
 * summary step comes first for kinds that have one. Each press clicks a button on the current step
 * and idles, and the test then checks which step replaced it, or that the activity is finishing.
 * SceneManager is a singleton whose active flag the last step clears, so @After resets it. The
 * static helpers are also used by CleanFragmentTest.
 */
package com.vellafen.openlib.ui.scenes;

import static com.vellafen.openlib.OpenPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.tz.gg.scene.open.manager.SceneManager;
import com.vellafen.openlib.OpenPages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.open.lib.ui.container.ContainerTitleActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class ScenesFragmentTest {

    /** Opens the scene route the way the app hosts a page, with the entity (if any) as argument. */
    public static FragmentActivity open(String path, Intent extras) {
        // EXTRA_PATH is put after the other extras, so the route given here wins over any path
        // that the extras carry.
        return OpenPages.open(new Intent(ApplicationProvider.getApplicationContext(), ContainerTitleActivity.class)
                .putExtras(extras).putExtra(ContainerTitleActivity.EXTRA_PATH, path)).get();
    }

    /** The step page under the tag, in the scene page's child fragments. */
    public static Fragment step(FragmentActivity activity, String tag) {
        // Returns null once a step has been removed from the scene page's child fragments, which
        // the tests use to see that a step has ended.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag(tag);
    }

    public static String title(Fragment page) {
        return ((TextView) page.requireView().findViewById(R.id.scene_title)).getText().toString();
    }

    public static void press(Fragment page, int button) {
        page.requireView().findViewById(button).performClick();
        idle();
    }

    @After
    public void resetSceneManager() {
        // The flag lives in a singleton that outlives each test, so it is reset here.
        SceneManager.getInstance().setActive(false);
    }

    @Test
    public void runsSummaryThenScenes1To4AndLeaves() {
        SceneManager.getInstance().setActive(true);
        FragmentActivity activity = open("/open/u/s/s",
                new Intent().putExtra("entity", new ScenesEntity("unlock", new int[]{1, 2, 3, 4})));

        Fragment summary = step(activity, "pc-sum");
        assertEquals("手机状态", title(summary));
        // A back press on a step must be swallowed, not finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        press(summary, R.id.scene_positive);
        assertNull(step(activity, "pc-sum"));

        // Scenes run in the order listed in the entity, each replacing the one before it. Only the
        // positive press on the last scene finishes the activity and clears the active flag.
        press(step(activity, "scene1"), R.id.scene_positive);
        assertNull(step(activity, "scene1"));
        assertEquals("电池状态", title(step(activity, "scene2")));
        press(step(activity, "scene2"), R.id.scene_positive);
        assertEquals("状态更新", title(step(activity, "scene3")));
        press(step(activity, "scene3"), R.id.scene_positive);
        assertFalse(activity.isFinishing());
        press(step(activity, "scene4"), R.id.scene_positive);

        assertTrue(activity.isFinishing());
        assertFalse(SceneManager.getInstance().isActive());
    }

    @Test
    public void skipsUnsupportedScenesAndStopsOnAClosedPage() {
        // For the "charge" kind there is no summary, and scenes not in the list are skipped, so
        // the flow starts at scene3.
        FragmentActivity activity = open("/open/u/s/s",
                new Intent().putExtra("entity", new ScenesEntity("charge", new int[]{3, 4})));
        assertNull(step(activity, "pc-sum"));
        assertNull(step(activity, "scene1"));
        press(step(activity, "scene3"), R.id.scene_positive);
        assertTrue(step(activity, "scene4") != null);

        activity = open("/open/u/s/s", new Intent().putExtra("entity", new ScenesEntity("unlock", new int[]{1, 2})));
        // A negative press on the summary ends the flow at once: no scene starts and the activity
        // finishes.
        press(step(activity, "pc-sum"), R.id.scene_negative);
        assertNull(step(activity, "scene1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavesAtOnceWithoutEntity() {
        assertTrue(open("/open/u/s/s", new Intent()).isFinishing());
    }
}
