package app.framework.core.common.util.log;

/**
 * The framework's debug log, through the app's logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        app.base.lib.util.log.logger.AppLogger.log(message);
    }
}
