/*
 * Passes debug logs to AppLogger unchanged, tag and message as given.
 */
package com.sdk.core.base.utils;

import app.base.lib.util.log.logger.AppLogger;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        AppLogger.d(tag, msg);
    }
}
