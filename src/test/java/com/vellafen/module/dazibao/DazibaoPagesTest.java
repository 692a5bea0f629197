/*
 * Tests DazibaoGuide's toasts on a bare LifecycleRegistry, the text-size dialog, the cut-out
 * page's error and the news search page against a local AppServer. The guide shows the first-use
 * toast on the first resume. After that it shows the font guide with a wait that grows after each
 * showing, until a text size is chosen. The test moves lastShownTime back instead of waiting.
 * Shared state lives in DazibaoConfig and DataHolder, so the tests reset the text scale and remove
 * what they put in.
 */
package com.vellafen.module.dazibao;

import static com.vellafen.openlib.OpenPages.await;
import static com.vellafen.openlib.OpenPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.module.dazibao.data.DazibaoConfig;
import com.app.module.dazibao.ui.textscale.ChooseTextScaleDialogFragment;
import com.frame.core.base.lib.bus.DataHolder;
import com.vellafen.module.dazibao.manager.DazibaoGuide;
import com.vellafen.module.dazibao.ui.search.SearchFragment;
import com.vellafen.module.dazibao.ui.search.SearchingActivity;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.net.config.ServerSettings;
import app.open.lib.ui.container.ContainerTitleActivity;
import local.appserver.AppServer;

/** The large-print pages' guide and text size, the cut-out page and the news search page. */
@RunWith(RobolectricTestRunner.class)
public class DazibaoPagesTest {

    /** One more resume of the page the guide is added to; the toast it showed, or null. */
    private static String resume(LifecycleRegistry page) {
        // Toasts are reset, so a null result means this resume showed none. Moving through STARTED
        // to RESUMED sends ON_RESUME to the observers.
        ShadowToast.reset();
        page.setCurrentState(Lifecycle.State.STARTED);
        page.setCurrentState(Lifecycle.State.RESUMED);
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void guideShowsTheFirstUseGuideOnceThenTheFontGuideWithGrowingDelaysUntilASizeIsChosen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DazibaoGuide guide = new DazibaoGuide();
        // createUnsafe skips the main-thread check. The guide gets its events from this registry
        // rather than from a real page.
        LifecycleRegistry page = LifecycleRegistry.createUnsafe(() -> null);
        page.addObserver(guide);

        assertEquals("大字版：字更大，看得更清楚", resume(page));
        assertTrue(guide.guideVisible.get());
        // The first-use guide records its time in DazibaoConfig.
        assertTrue(DazibaoConfig.Companion.getInstance().getFirstGuideTime() > 0);
        assertEquals("点右上角的按钮，可以调整字体大小", resume(page));
        assertEquals(1, guide.getCount());
        // the next one only after 5 minutes
        assertNull(resume(page));
        assertFalse(guide.guideVisible.get());
        // Moving the last showing back 6 minutes passes the 5-minute wait: a second font guide
        // appears and the count is 2.
        guide.lastShownTime -= 6 * 60 * 1000L;
        assertEquals("点右上角的按钮，可以调整字体大小", resume(page));
        assertEquals(2, guide.getCount());
        // After the second showing, 29 minutes is not enough, so the wait has grown past 29
        // minutes.
        guide.lastShownTime -= 29 * 60 * 1000L;
        assertNull(resume(page));

        // a text size chosen in the text-size dialog ends the font guide
        ChooseTextScaleDialogFragment.Companion.newInstance().showDialog(activity.getSupportFragmentManager(), "ChooseTextScaleDialogFragment");
        idle();
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing the item at position 2 sets the text scale to 2, records the font guide time
        // and closes the dialog.
        sizes.performItemClick(sizes.getAdapter().getView(2, null, sizes), 2, 2);
        idle();
        assertEquals(Integer.valueOf(2), DazibaoConfig.Companion.getInstance().getTextScale().getValue());
        assertTrue(DazibaoConfig.Companion.getInstance().getFontGuideTime() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Setting lastShownTime to 0 puts the last showing far in the past, so only the chosen
        // size can keep the guide silent. The count stays at 2.
        guide.lastShownTime = 0;
        assertNull(resume(page));
        assertEquals(2, guide.getCount());
        // The scale is reset so other tests start at 0.
        DazibaoConfig.Companion.getInstance().setTextScale(0);
    }

    @Test
    public void cutoutPageShowsTheErrorWhereTheFeatureHasNoPage() {
        Activity front = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cut-out path opened in the title container shows its title and the feature error,
        // with the spinner hidden.
        Activity page = Robolectric.buildActivity(ContainerTitleActivity.class, new Intent(front, ContainerTitleActivity.class)
                .putExtra(ContainerTitleActivity.EXTRA_PATH, "/dazibao/fragment/cutout")).setup().get();
        idle();
        assertEquals("一键抠图", ((TextView) page.findViewById(R.id.title_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.loading_pb).getVisibility());
        assertEquals("功能加载失败", ((TextView) page.findViewById(R.id.loading_tv)).getText().toString());
    }

    @Test
    public void searchPageSearchesTheKeyItWasGivenAndWhatIsTyped() throws Exception {
        AppServer server = new AppServer().start();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            ServerSettings.setBaseUrl(server.baseUrl());
            server.addNews("重阳节老人出游指南");
            server.addNews("明天降温请添衣");
            // SearchingActivity takes its fragment and its search key from DataHolder, and the key
            // is gone once it has been read.
            DataHolder.getInstance().put("Contain:Fragment", new SearchFragment());
            DataHolder.getInstance().put("searchKey", "降温");
            Activity page = Robolectric.buildActivity(SearchingActivity.class).setup().get();
            TextView result = page.findViewById(R.id.search_result_tv);
            // Of the two news items, only the one that contains the key is listed.
            await(() -> result.length() > 0);
            assertEquals("降温", ((EditText) page.findViewById(R.id.search_input_et)).getText().toString());
            assertEquals("明天降温请添衣", result.getText().toString());
            assertNull(DataHolder.getInstance().remove("searchKey"));

            ((EditText) page.findViewById(R.id.search_input_et)).setText("火星");
            page.findViewById(R.id.search_btn).performClick();
            // The test waits until the earlier result is replaced, then checks the no-result
            // message for a key that no news item contains.
            await(() -> !result.getText().toString().startsWith("明天"));
            assertEquals("没有找到相关新闻", result.getText().toString());

            // without a page to show, the search page closes
            assertTrue(Robolectric.buildActivity(SearchingActivity.class).setup().get().isFinishing());
        } finally {
            server.stop();
        }
    }
}
