/*
 * A singleton that keeps two per-type counters, one for shows and one for clicks, under the
 * instance's lock. reportClickData does not touch them; it sends the given params to tracking as
 * the event ad_click_repeat.
 */
package ad.source.model;

import com.brilavan.track.TrackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts ad shows and clicks per ad type and reports repeated clicks to tracking.
 */
public class AdStatistics {
    private static final AdStatistics INSTANCE = new AdStatistics();
    private final Map<String, Integer> shows = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();

    public static AdStatistics getInstance() {
        return INSTANCE;
    }

    public void reportClickData(HashMap<String, String> params) {
        TrackManager.getInstance().event("ad_click_repeat", params);
    }

    public synchronized void recordClick(String type) {
        // A type not seen before counts from 0, so its first click stores 1; the getter takes the
        // same lock again, which Java allows.
        clicks.put(type, getClicks(type) + 1);
    }

    public synchronized void recordShow(String type) {
        shows.put(type, getShows(type) + 1);
    }

    public synchronized int getShows(String type) {
        Integer n = shows.get(type);
        return n == null ? 0 : n;
    }

    public synchronized int getClicks(String type) {
        Integer n = clicks.get(type);
        return n == null ? 0 : n;
    }
}
