/*
 * Calls two EventTracker methods and two TrackingEvents methods, then reads what Robolectric's
 * ShadowLog captured under the "EventTracker" tag to confirm that each call sent its own event
 * key, in call order.
 */
package app.filter.track;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.scratch.tracking.TrackingEvents;

@RunWith(RobolectricTestRunner.class)
public class TrackingTablesTest {

    @Test
    public void eachMethodSendsItsKeyToTheAppTracker() {
        // Clearing first keeps messages logged by earlier work out of the list compared below.
        ShadowLog.clear();
        EventTracker.instance.onCameraPageShow();
        EventTracker.instance.onBackgroundSaveFloatingMomentsClick();
        TrackingEvents.instance.lotteryGiftcoinAdClick();
        TrackingEvents.instance.lotteryRedPacketShow();
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            sent.add(item.msg);
        }
        assertEquals(List.of("Z_camera_page_show", "Z_backgroud_save_floating_Moments_click",
                "lottery_giftcoin_ad_click_click", "lottery_redpacketcoin_show"), sent);
    }
}
