package sdk.base.core.utils.log;

import android.util.Log;

/** The core's log. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
