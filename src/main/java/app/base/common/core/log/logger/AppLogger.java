/*
 * Hands out named loggers. Each Logger wraps a logger from the app's base log that is tagged with
 * the given name, so its debug lines appear under that name.
 */
package app.base.common.core.log.logger;

/**
 * Named loggers over the app's logger.
 */
public final class AppLogger {
    private AppLogger() {
    }

    /**
     * Makes a new Logger on every call, even for the same name.
     */
    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public static final class Logger {
        private final app.base.lib.util.log.logger.AppLogger target;

        Logger(String name) {
            target = app.base.lib.util.log.logger.AppLogger.tag(name);
        }

        public void debug(String message) {
            target.debug(message);
        }
    }
}
