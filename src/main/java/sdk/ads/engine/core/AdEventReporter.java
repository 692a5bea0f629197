/*
 * Turns ad lifecycle calls into tracking events through one shared instance. Every notify method
 * except the render notice passes its event name to report, which builds the parameters from the
 * item and sends the event name prefixed with "ad_". The render notice builds its own single-field
 * map.
 */
package sdk.ads.engine.core;

import com.brilavan.track.TrackManager;

import java.util.HashMap;

import ad.source.model.AdItem;
import ad.source.model.AdReport;

/**
 * The ad events' sink: each ad event goes to tracking as "ad_<event>" with the item's report
 * fields (and the error of a failure).
 */
public final class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    private void report(String event, AdItem item, AdReport report) {
        // A null item yields an empty map, so the event is still sent. A given report adds "err"
        // as agent and message joined by a colon; for example, agent "x" and message "timeout"
        // give "x:timeout".
        HashMap<String, String> params = item != null ? item.getReportParams() : new HashMap<String, String>();
        if (report != null) {
            params.put("err", report.agent + ":" + report.msg);
        }
        TrackManager.getInstance().event("ad_" + event, params);
    }

    public void notifyShown(AdItem item) {
        report("shown", item, null);
    }

    public void notifyClicked(AdItem item) {
        report("clicked", item, null);
    }

    public void notifyClosed(AdItem item) {
        report("closed", item, null);
    }

    public void notifyLoaded(AdItem item) {
        report("loaded", item, null);
    }

    public void notifyOpenFailed(AdItem item, AdReport report) {
        report("open_failed", item, report);
    }

    public void notifyOpenSuccess(AdItem item) {
        report("open_success", item, null);
    }

    public void notifyRenderDispatched(String spaceId) {
        // Render events carry only the space id. String.valueOf turns a null id into the text
        // "null" rather than failing.
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_space", String.valueOf(spaceId));
        TrackManager.getInstance().event("ad_render", params);
    }

    public void notifyAdError(AdItem item, AdReport report) {
        report("error", item, report);
    }
}
