package com.base.core.common.util.log;

/**
 * Logs a message through the app's logger.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        app.base.lib.util.log.logger.AppLogger.log(message);
    }
}
