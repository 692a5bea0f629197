package app.base.lib.util.log.logger;

import android.util.Log;

/**
 * The app's log: the app's other log helpers write through it. Static d/i/e under a tag,
 * log(message) under "AppLogger", and tag(name) for a logger whose debug writes under that name.
 */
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
        d(TAG, message);
    }

    public void debug(String message) {
        d(tag, message);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable error) {
        Log.d(tag, msg, error);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
