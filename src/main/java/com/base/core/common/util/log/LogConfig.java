package com.base.core.common.util.log;

/**
 * Which log levels are written: those the app's log configuration (LogConfig of the log core,
 * debug and above) lets through.
 */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isEnabled(int level) {
        return com.baselib.core.common.log.core.LogConfig.INSTANCE.isLevelEnabled(level);
    }
}
