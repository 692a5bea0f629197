package app.core.common.base.log;

import android.util.Log;

/** The app's log. */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
