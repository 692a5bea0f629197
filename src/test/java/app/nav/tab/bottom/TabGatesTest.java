/*
 * Checks the gates on bottom-bar tabs. The video tabs route by feature flags "4" and "3", return
 * null while Bluetooth SCO audio is on or while a quota count in MMKV has reached its limit, and
 * record which limit blocked them. The wifi home tab turns off for some orders set in TabRegistry.
 * Flags and order are global, so the @After hook puts them back.
 */
package app.nav.tab.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.lib.config.remote.limit.Limits;
import app.base.lib.util.storage.prefs.PrefKeys;
import app.common.core.router.config.flags.FeatureFlags;
import app.common.core.router.fragment.FragmentRouter;
import app.framework.ui.nav.tab.config.TabRegistry;

@RunWith(RobolectricTestRunner.class)
public class TabGatesTest {

    /**
     * Reads the block counter stored for one limit kind, or 0 if none was written; 5 is passed to
     * blockedKey as it stands.
     */
    private static int blocked(String kind) {
        return MMKV.defaultMMKV().decodeInt(PrefKeys.quota.blockedKey(kind, 5), 0);
    }

    /**
     * Captured when the test instance is built, before the test changes anything, so resetConfig
     * can restore the original values.
     */
    private final Object videoFlag = FeatureFlags.getFlag("4");
    private final Object dazibaoFlag = FeatureFlags.getFlag("3");

    @After
    public void resetConfig() {
        // Returns id 100 to order 1 after the wifi home test has moved it.
        TabRegistry.getInstance().setOrder(100, 1);
        FeatureFlags.setFlag("4", videoFlag);
        FeatureFlags.setFlag("3", dazibaoFlag);
    }

    @Test
    public void openVideoTabRoutesByItsFlag() {
        assertEquals("/open/tab/video", ((FragmentRouter) new VideoTab().createContent()).getPath());
        assertEquals("/dazibao/fragment/video", ((FragmentRouter) new DazibaoVideoTab().createContent()).getPath());
        // A null flag turns the tab off: createContent returns null instead of a router.
        FeatureFlags.setFlag("4", null);
        assertNull(new VideoTab().createContent());
        FeatureFlags.setFlag("3", null);
        assertNull(new DazibaoVideoTab().createContent());
    }

    @Test
    public void hfpBlocksBeforeAnyQuotaIsCounted() {
        AudioManager audio = (AudioManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // SCO audio must block before the video quota, already at its limit, is looked at, so the
        // "key" counter stays 0.
        audio.setBluetoothScoOn(true);
        MMKV.defaultMMKV().encode(PrefKeys.quota.videoKey(), Limits.getVideoLimit());
        assertNull(new VideoTab().createContent());
        assertEquals(0, blocked("key"));
    }

    @Test
    public void firstReachedLimitIsTheOneRecorded() {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(PrefKeys.quota.dailyKey(), Limits.getDailyLimit());
        kv.encode(PrefKeys.quota.weeklyKey(), Limits.getWeeklyLimit());
        assertNull(new DazibaoVideoTab().createContent());
        // Daily and weekly are both at their limits, but only daily, checked first, has its
        // counter raised.
        assertEquals(1, blocked("daily"));
        assertEquals(0, blocked("weekly"));

        kv.encode(PrefKeys.quota.videoKey(), Limits.getVideoLimit());
        // With the per-video count also at its limit, "key" is recorded while daily stays at 1, so
        // key is checked ahead of daily.
        assertNull(new VideoTab().createContent());
        assertEquals(1, blocked("key"));
        assertEquals(1, blocked("daily"));

        // With key and daily cleared, weekly, still at its limit, is the first one reached and its
        // counter goes from 0 to 1.
        kv.encode(PrefKeys.quota.videoKey(), 0);
        kv.encode(PrefKeys.quota.dailyKey(), 0);
        assertNull(new VideoTab().createContent());
        assertEquals(1, blocked("weekly"));
    }

    @Test
    public void wifiHomeTabIsOffForOrders9_12_14() {
        WifiHomeTab tab = new WifiHomeTab();
        assertTrue(tab.isEnabled());
        for (int order : new int[]{9, 12, 14}) {
            TabRegistry.getInstance().setOrder(100, order);
            assertFalse(tab.isEnabled());
            // A disabled tab is also dropped from the registry's tab list.
            assertFalse(TabRegistry.getInstance().getTabs().stream().anyMatch(t -> t instanceof WifiHomeTab));
        }
        // Order 10 lies between the blocked orders and enables the tab again.
        TabRegistry.getInstance().setOrder(100, 10);
        assertTrue(tab.isEnabled());
    }
}
