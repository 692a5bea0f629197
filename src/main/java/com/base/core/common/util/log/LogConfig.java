package com.base.core.common.util.log;

/**
 * Which log levels are written: level 1 (debug) and above.
 */
public final class LogConfig {
    private static final int MIN_LEVEL = 1;

    private LogConfig() {
    }

    public static boolean isEnabled(int level) {
        return level >= MIN_LEVEL;
    }
}
