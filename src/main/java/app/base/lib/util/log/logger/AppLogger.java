package app.base.lib.util.log.logger;

import android.util.Log;

public final class AppLogger {
    private static final String TAG = "AppLogger";
    private final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public static AppLogger tag(String tag) {
        return new AppLogger(tag);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
