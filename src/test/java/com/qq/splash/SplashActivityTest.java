package com.qq.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.qq.lottery.LotteryMainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity gate(String adType, String secondPath) {
        Intent intent = new Intent().putExtra("adType", adType).putExtra("secondPath", secondPath);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashAdThenTheSecondPageUnlocked() {
        SplashActivity splash = gate("splash", "/lottery/main");
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LotteryMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isUnlock", false));
    }

    @Test
    public void awakenAdEndsWithoutAnAdAndGoesOn() {
        SplashActivity splash = gate("awaken", "/lottery/main");
        assertTrue(splash.isFinishing());
        assertEquals(LotteryMainActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondPathThatIsNoRouteOpensNothing() {
        SplashActivity splash = gate("", "lottery");
        assertFalse(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
