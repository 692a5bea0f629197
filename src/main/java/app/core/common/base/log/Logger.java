/*
 * Writes info-level lines through the app's base logger under the caller's tag.
 */
package app.core.common.base.log;

import app.base.lib.util.log.logger.AppLogger;

/** The app's log. */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        AppLogger.i(tag, msg);
    }
}
