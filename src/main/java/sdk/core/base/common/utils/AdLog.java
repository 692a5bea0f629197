package sdk.core.base.common.utils;

import android.util.Log;

/**
 * The SDK layer's log.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
