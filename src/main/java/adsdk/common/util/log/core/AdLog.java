package adsdk.common.util.log.core;

import android.util.Log;

/**
 * The ad code's debug log.
 */
public final class AdLog {

    private AdLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
