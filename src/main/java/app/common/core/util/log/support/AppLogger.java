/*
 * Logs a message and its throwable at error level under the tag "AppLogger".
 */
package app.common.core.util.log.support;

/** The app's error log. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void error(Throwable error, String msg) {
        app.base.lib.util.log.logger.AppLogger.e("AppLogger", msg, error);
    }
}
