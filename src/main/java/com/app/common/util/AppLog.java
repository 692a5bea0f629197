/*
 * Sends the app's debug messages, tag and text unchanged, to AppLogger through one shared
 * instance.
 */
package com.app.common.util;

import app.base.lib.util.log.logger.AppLogger;

/** The app's debug log. */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public void log(String tag, String msg) {
        AppLogger.d(tag, msg);
    }
}
