package sdk.ads.common.base.util;

import sdk.core.base.util.thread.UiThreadUtil;

/** Runs the ad manager's work on the main thread. */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        UiThreadUtil.postDelayed(task, delayMillis);
    }
}
