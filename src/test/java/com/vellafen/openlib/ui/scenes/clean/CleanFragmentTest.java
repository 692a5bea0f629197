/*
 * Runs the clean scene route with a flow path whose step numbers pick which steps of the clean
 * flow run. The entity asks for no scenes, so the steps come only from the FlowPath extra, or
 * there are none when it is absent. The test walks the summary, the storage permission step and
 * the after step, and reads the shared CleanViewModel from the activity to check its final status
 * and the list of skipped steps. The scene helpers are the ones from ScenesFragmentTest, so step
 * tags are looked up in the scene page's child fragments.
 */
package com.vellafen.openlib.ui.scenes.clean;

import static com.vellafen.openlib.ui.scenes.ScenesFragmentTest.open;
import static com.vellafen.openlib.ui.scenes.ScenesFragmentTest.press;
import static com.vellafen.openlib.ui.scenes.ScenesFragmentTest.step;
import static com.vellafen.openlib.ui.scenes.ScenesFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.lib.track.flow.model.FlowPath;
import com.framework.core.flow.clean.status.CleanStatus;
import com.tz.gg.scene.open.manager.SceneManager;
import com.vellafen.openlib.ui.scenes.ScenesEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class CleanFragmentTest {

    /**
     * With no arguments the FlowPath extra is left out entirely, rather than sent with an empty
     * list.
     */
    private static FragmentActivity openClean(Integer... steps) {
        Intent extras = new Intent().putExtra("entity", new ScenesEntity("clean", new int[0]));
        if (steps.length > 0) {
            extras.putExtra("wb:flowPath", new FlowPath("clean", "push", List.of(steps)));
        }
        return open("/open/u/s/c", extras);
    }

    private static CleanViewModel viewModel(FragmentActivity activity) {
        // This returns the CleanViewModel scoped to the activity, created on first request.
        return new ViewModelProvider(activity).get(CleanViewModel.class);
    }

    @After
    public void resetSceneManager() {
        SceneManager.getInstance().setActive(false);
    }

    @Test
    public void runsEveryStepOfTheFlowPath() throws Exception {
        SceneManager.getInstance().setActive(true);
        // A 4096-byte file in the cache directory is the junk the clean step must delete. The
        // after page reports it as "已清理 4 KB", since 4096 / 1024 = 4.
        File cache = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "junk");
        Files.write(cache.toPath(), new byte[4096]);
        FragmentActivity activity = openClean(1, 2, 3, 4);

        press(step(activity, "pc-sum"), R.id.scene_positive);
        assertEquals("存储权限", title(step(activity, CleanStatus.INSTANCE.permissionTag())));
        press(step(activity, CleanStatus.INSTANCE.permissionTag()), R.id.scene_positive);

        Fragment after = step(activity, "clean-after");
        assertFalse(cache.exists());
        assertEquals("已清理 4 KB", ((TextView) after.requireView().findViewById(R.id.scene_message)).getText().toString());
        // The result page also ignores a back press, and only its positive button finishes the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        press(after, R.id.scene_positive);

        assertTrue(activity.isFinishing());
        // A complete run leaves the status at stepEnd and clears the SceneManager flag.
        assertEquals(CleanStatus.INSTANCE.stepEnd(), viewModel(activity).status().getCurrent());
        assertFalse(SceneManager.getInstance().isActive());
    }

    @Test
    public void asksTheRefusedConsentAgainAtTheEnd() {
        // With steps 1 and 4, refusing the permission skips the cleaning and its after page. The
        // permission step is shown again at the end, and accepting it there finishes the activity.
        FragmentActivity activity = openClean(1, 4);
        press(step(activity, "pc-sum"), R.id.scene_positive);
        press(step(activity, CleanStatus.INSTANCE.permissionTag()), R.id.scene_negative);
        assertNull(step(activity, "clean-after"));

        Fragment again = step(activity, CleanStatus.INSTANCE.permissionTag());
        assertFalse(activity.isFinishing());
        press(again, R.id.scene_positive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFlowWithoutStepsSkipsThemAllAndLeaves() {
        FragmentActivity activity = openClean();
        assertNull(step(activity, "pc-sum"));
        assertTrue(activity.isFinishing());
        // With no flow path, each of the four steps is recorded as not passed, in order, and the
        // activity finishes without showing any page.
        assertEquals(List.of("not pass step1", "not pass step2", "not pass step3", "not pass step4"),
                viewModel(activity).status().getSkipped());
    }
}
