package sdk.ads.common.base.util;

import android.util.Log;

/** The ad manager's log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
