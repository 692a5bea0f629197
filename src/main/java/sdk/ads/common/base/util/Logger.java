/*
 * Sends the ad manager's messages to AppLogger at debug level, with tag and text unchanged.
 */
package sdk.ads.common.base.util;

import app.base.lib.util.log.logger.AppLogger;

/** The ad manager's log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        AppLogger.d(tag, msg);
    }
}
