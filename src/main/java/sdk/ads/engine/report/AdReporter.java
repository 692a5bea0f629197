/*
 * Sends an "ad_showing" tracking event with the item's report fields. Unlike AdEventReporter, it
 * calls getReportParams directly, so a null item throws.
 */
package sdk.ads.engine.report;

import com.brilavan.track.TrackManager;

import ad.source.model.AdItem;

/** Reports an ad that is showing to tracking. */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportShowing(AdItem item) {
        TrackManager.getInstance().event("ad_showing", item.getReportParams());
    }
}
