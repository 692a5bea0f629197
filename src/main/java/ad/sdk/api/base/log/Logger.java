package ad.sdk.api.base.log;

import android.util.Log;

/** The ad api's log; d$default is the form with the throwable left out. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void d(String tag, String msg, Throwable error) {
        Log.d(tag, msg, error);
    }

    public static void d$default(Logger logger, String tag, String msg, Throwable error, int mask, Object marker) {
        logger.d(tag, msg, (mask & 4) != 0 ? null : error);
    }
}
