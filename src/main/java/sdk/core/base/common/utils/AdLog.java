/*
 * Passes info and debug messages with their tag straight to AppLogger, adding nothing of its own.
 */
package sdk.core.base.common.utils;

import app.base.lib.util.log.logger.AppLogger;

/**
 * The SDK layer's log.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void i(String tag, String msg) {
        AppLogger.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        AppLogger.d(tag, msg);
    }
}
