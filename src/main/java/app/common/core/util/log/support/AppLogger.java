package app.common.core.util.log.support;

import android.util.Log;

/** The app's error log. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void error(Throwable error, String msg) {
        Log.e("AppLogger", msg, error);
    }
}
