package ad.source.model;

import com.brilavan.track.TrackManager;

import java.util.HashMap;

/**
 * Reports repeated ad clicks to tracking. Shows and clicks per ad type are told here too; nothing
 * in the app reads a count of them, so none is kept.
 */
public class AdStatistics {
    private static final AdStatistics INSTANCE = new AdStatistics();

    public static AdStatistics getInstance() {
        return INSTANCE;
    }

    public void reportClickData(HashMap<String, String> params) {
        TrackManager.getInstance().event("ad_click_repeat", params);
    }

    public void recordClick(String type) {
    }

    public void recordShow(String type) {
    }
}
