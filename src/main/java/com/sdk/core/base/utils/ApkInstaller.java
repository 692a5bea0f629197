package com.sdk.core.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer (through the app's file provider). */
public final class ApkInstaller {
    private ApkInstaller() {
    }

    /** False when the file is not an APK or no installer takes it. */
    public static boolean install(Context context, File file) {
        if (!file.getName().endsWith(".apk") || !file.isFile()) {
            return false;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".downloads", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
