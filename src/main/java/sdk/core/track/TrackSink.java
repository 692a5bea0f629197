package sdk.core.track;

import java.util.HashMap;

import sdk.core.base.common.utils.AdLog;

/**
 * TrackManager's own sink: it keeps whether an activity of the app is in front and writes each
 * event, with that state, to the log under the tag "TrackSink".
 */
public final class TrackSink {
    private static final TrackSink INSTANCE = new TrackSink();
    private boolean started;
    private int resumed;

    public static TrackSink getInstance() {
        return INSTANCE;
    }

    public void init() {
        started = true;
    }

    public void onActivityCreate() {
    }

    public void onActivityResume() {
        resumed++;
    }

    public void onActivityPause() {
        resumed = Math.max(0, resumed - 1);
    }

    public void onActivityDestroy() {
    }

    public void event(String eventId, HashMap<String, String> map) {
        write("event", eventId, map);
    }

    public void trackEvent(String eventId, HashMap<String, String> map) {
        write("track", eventId, map);
    }

    private void write(String kind, String eventId, HashMap<String, String> map) {
        if (started) {
            AdLog.i("TrackSink", kind + " " + eventId + (map == null ? "" : " " + map) + (resumed > 0 ? " front" : " back"));
        }
    }
}
