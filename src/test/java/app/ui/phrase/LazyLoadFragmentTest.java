/*
 * Tests LazyLoadFragment through PhrasePage, a subclass that counts loadData calls: loading waits
 * until the page is shown, happens once per view, and the binding exposes the phrase layout's
 * views. A second test writes phrase and lottery settings through AppPrefs and reads them back,
 * partly straight from its MMKV instance under fixed keys.
 */
package app.ui.phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.scratch.tracking.AppPrefs;
import app.ui.game.phrase.R;
import app.ui.phrase.base.LazyLoadFragment;
import app.ui.phrase.databinding.PhraseFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class LazyLoadFragmentTest {

    public static class PhrasePage extends LazyLoadFragment<PhraseFragmentBinding> {
        /**
         * Counts loadData calls so each step can check whether a load happened.
         */
        int loads;

        @Override
        public int getLayoutId() {
            return R.layout.phrase_fragment;
        }

        @Override
        public void loadData() {
            loads++;
        }
    }

    @Test
    public void loadsOncePerViewWhenResumedAndShownWithTheLayoutBound() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        PhrasePage page = new PhrasePage();
        // Added hidden, so the view exists and is resumed but not shown, and no load happens yet.
        fm.beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
        assertEquals(0, page.loads);
        fm.beginTransaction().show(page).commitNow();
        assertEquals(1, page.loads);
        // Hiding and then showing the same view must not start a second load.
        fm.beginTransaction().hide(page).commitNow();
        fm.beginTransaction().show(page).commitNow();
        assertEquals(1, page.loads);
        // a new view loads again
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        assertEquals(2, page.loads);

        PhraseFragmentBinding b = page.getBinding();
        // The binding's root layout is the fragment's own view, so the layout was inflated through
        // the binding.
        assertSame(page.getView(), b.rootLayout);
        // Each listed view of the layout must be bound to a non-null field.
        for (Object view : new Object[]{b.statusBar, b.headerLayout, b.scrollLayout, b.contentLayout, b.detailLayout,
                b.dayRewardIv, b.dayRewardRemainingCountTv, b.totalRightCountTv, b.recycler, b.answerRecycler,
                b.dayRemainingCountTv, b.adLayout, b.ruleTitleTv, b.ruleDetailTv}) {
            assertNotNull(view);
        }
    }

    @Test
    public void gameSettingsAndProgressAreStored() {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        AppPrefs prefs = AppPrefs.Companion.getInstance();
        prefs.setDayPhraseConfig("{\"day\":5}");
        prefs.setTotalPhraseConfig("{\"total\":80}");
        prefs.setHasAccount(true);
        prefs.setPhraseNum(3);
        prefs.setLotteryNum(2);
        assertEquals("{\"day\":5}", prefs.getDayPhraseConfig());
        assertEquals("{\"total\":80}", prefs.getTotalPhraseConfig());
        // Reading the underlying MMKV with raw keys checks the storage keys as well as the
        // getters.
        MMKV kv = prefs.mmkv;
        assertEquals(true, kv.decodeBool("app:has:account", false));
        assertEquals(3, kv.decodeInt("app:step:phrase:num", 0));
        assertEquals(2, kv.decodeInt("app:step:lottery:num", 0));
    }
}
