/*
 * Maps a category code to a MIME type and starts a get-content picker filtered to that type. A
 * shared instance is reached through Companion.getInstance.
 */
package com.lib.scenes.helper.opener;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the files of a category (codes 15 to 20: photos, videos, installers, audio, archives, big
 * files) in the device's document browser; other codes open nothing.
 */
public final class FileOpener {
    public static final Companion Companion = new Companion();
    private static final FileOpener INSTANCE = new FileOpener();

    public void open(Context context, int code) {
        String mime = mimeType(code);
        if (mime == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mime);
        // A context that is not an activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no app handles the request.
        context.startActivity(intent);
    }

    /**
     * Returns null for unmapped codes: 17 gives the Android package MIME type, while 21 gives
     * null, so open does nothing.
     */
    static String mimeType(int code) {
        switch (code) {
            case 15: return "image/*";
            case 16: return "video/*";
            case 17: return "application/vnd.android.package-archive";
            case 18: return "audio/*";
            case 19: return "application/zip";
            case 20: return "*/*";
            default: return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public FileOpener getInstance() {
            return INSTANCE;
        }
    }
}
