/*
 * Builds the lottery main activity and checks its status bar color and that the dial fragment is
 * the window's content fragment under its tag.
 */
package com.qq.lottery;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.module.lottery.R;
import com.module.lottery.dial.LotteryDialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LotteryMainActivityTest {

    @Test
    public void showsTheDialUnderTheLotteryStatusBar() {
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class).setup().get();
        // Idling the main looper lets a pending fragment transaction commit before the fragment
        // manager is queried.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(activity, R.color.color_lottery_main), activity.getWindow().getStatusBarColor());
        assertEquals(LotteryDialFragment.class, activity.getSupportFragmentManager()
                .findFragmentByTag("LotteryDialFragment").getClass());
        // The same instance by tag and by android.R.id.content means the dial was placed straight
        // into the window's content view.
        assertEquals(activity.getSupportFragmentManager().findFragmentByTag("LotteryDialFragment"),
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
