package ad.sdk.api.base.log;

import app.base.lib.util.log.logger.AppLogger;

/** The ad api's log; d$default is the form with the throwable left out. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void d(String tag, String msg, Throwable error) {
        AppLogger.d(tag, msg, error);
    }

    public static void d$default(Logger logger, String tag, String msg, Throwable error, int mask, Object marker) {
        logger.d(tag, msg, (mask & 4) != 0 ? null : error);
    }
}
