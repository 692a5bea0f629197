package ad.sdk.common.util.log;

import android.util.Log;

/** The ad core's log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
