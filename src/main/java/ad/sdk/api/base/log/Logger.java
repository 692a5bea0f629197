/*
 * A singleton that passes debug messages, with an optional error, on to the app's AppLogger.
 */
package ad.sdk.api.base.log;

import app.base.lib.util.log.logger.AppLogger;

/** The ad api's log. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void d(String tag, String msg, Throwable error) {
        AppLogger.d(tag, msg, error);
    }

    public void d(String tag, String msg) {
        d(tag, msg, null);
    }
}
