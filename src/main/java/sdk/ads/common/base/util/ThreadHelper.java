package sdk.ads.common.base.util;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad manager's work on the main thread. */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
