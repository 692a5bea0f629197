/*
 * Drives the splash gate activity with its two ad types, "splash" and "awaken". When the ad is
 * closed, or when no ad can be shown, the gate finishes and starts LotteryMainActivity with
 * isUnlock set. gate builds the activity from the two extras and idles long enough for the ad to
 * render. ad finds the placeholder ad by its label text, and its "×" moves the gate on. Reported
 * ad events are read from the EventTracker tag in ShadowLog.
 */
package com.qq.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADManagerTest;
import com.brilavan.core.kinetic.common.param.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import com.qq.lottery.LotteryMainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Both values ride on the launching intent. An empty adType and a second path that is no route
     * are used below to show that the gate stays put.
     */
    private static SplashActivity gate(String adType, String secondPath) {
        Intent intent = new Intent().putExtra("adType", adType).putExtra("secondPath", secondPath);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // the ad network's answer and the ad core's render dispatch
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return splash;
    }

    /** The placeholder ad of the position, shown over the gate; its "×" closes it. */
    private static View ad(SplashActivity splash, String network) {
        // The label's parent is taken as the ad view, so the close button and the click target are
        // searched inside it.
        View word = ADManagerTest.find(splash.getWindow().getDecorView(), "广告 · " + network);
        assertNotNull(word);
        return (View) word.getParent();
    }

    private static void assertUnlocked(SplashActivity splash) {
        // Both must hold: the gate finishes, and the activity it started is the lottery main page
        // with isUnlock true.
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LotteryMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isUnlock", false));
    }

    @Test
    public void splashAdThenTheSecondPageUnlocked() {
        SplashActivity splash = gate("splash", "/lottery/main");
        View ad = ad(splash, "Headline");
        // The shown ad alone does not move the gate on; only its close button does.
        assertFalse(splash.isFinishing());
        ADManagerTest.find(ad, "×").performClick();
        assertUnlocked(splash);
    }

    @Test
    public void awakenAdReportsShowAndClickAndItsCloseGoesOn() {
        ShadowLog.clear();
        SplashActivity splash = gate("awaken", "/lottery/main");
        View ad = ad(splash, "Kuaishou");
        // A click on the ad body is reported but must not finish the gate.
        ad.performClick();
        assertFalse(splash.isFinishing());
        ADManagerTest.find(ad, "×").performClick();
        assertUnlocked(splash);
        // Only messages starting "ad_s" or "ad_c" are kept, so show and click must each be
        // reported once, in that order.
        assertEquals(List.of("ad_show", "ad_click"), ShadowLog.getLogsForTag("EventTracker").stream()
                .map(l -> l.msg).filter(m -> m.startsWith("ad_s") || m.startsWith("ad_c")).collect(Collectors.toList()));
    }

    /** Ads limited: no ad can be shown, each ad step ends at once (ERROR) and the gate goes on. */
    @Test
    public void withoutAnAdTheGateGoesOnAtOnce() {
        // Setting aFlag to 0 limits ads. The finally block sets it back to 1 and closes both
        // positions' ads so later tests see ads again.
        Utils.aFlag = 0;
        try {
            for (String adType : new String[]{"splash", "awaken"}) {
                // The log is cleared on each pass, so the show check below covers only this ad
                // type.
                ShadowLog.clear();
                SplashActivity splash = gate(adType, "/lottery/main");
                assertNull(ADManagerTest.find(splash.getWindow().getDecorView(), "×"));
                assertUnlocked(splash);
                assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().noneMatch(l -> l.msg.equals("ad_show")));
            }
        } finally {
            Utils.aFlag = 1;
            ADManager.getInstance().closeAD("splash");
            ADManager.getInstance().closeAD("game_awaken");
        }
    }

    @Test
    public void aSecondPathThatIsNoRouteOpensNothing() {
        // With an empty ad type and a second path that is not a route, the gate neither finishes
        // nor starts an activity.
        SplashActivity splash = gate("", "lottery");
        assertFalse(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
