/*
 * Passes the core's log messages to AppLogger at debug level, unchanged.
 */
package sdk.base.core.utils.log;

import app.base.lib.util.log.logger.AppLogger;

/** The core's log. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String msg) {
        AppLogger.d(tag, msg);
    }
}
