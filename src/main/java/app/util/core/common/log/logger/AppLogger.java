package app.util.core.common.log.logger;

import android.util.Log;

/**
 * The fetchers' debug log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String msg) {
        Log.d("AppLogger", msg);
    }
}
