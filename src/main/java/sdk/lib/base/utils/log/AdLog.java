package sdk.lib.base.utils.log;

import android.util.Log;

/** The ad library's log. */
public final class AdLog {
    private AdLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
