package ad.source.model;

import app.common.core.service.EventTracker;

/**
 * Hands the splash funnel's event names, per ad slot, to the app's event tracking.
 */
public class AdFunnelTracker {
    public void track(String sid, String eventName) {
        EventTracker.INSTANCE.track("ad_" + eventName + "_" + sid);
    }
}
