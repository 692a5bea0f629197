/*
 * Shows and updates one notification per download, keyed by the URL's hash code.
 * notifyDownloadStart must come first: it stores the title, description, click type and display
 * type in the shared singleton, and every later builder reads them, so a start for a second URL
 * also changes the text of the first one's later updates. Each call builds a fresh notification
 * and posts it under the same id, replacing the previous one.
 */
package com.sdk.core.base.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brilavan.core.kinetic.common.param.Utils;

import java.io.File;

/**
 * The notification of a download, one per URL: started (title, description), progress, done.
 * clickType 1 opens the app when the notification is tapped; notifyType 1 shows the progress
 * bar, any other type only the text.
 */
public final class DownloadNotifier {
    public static final String CHANNEL = "downloads";
    /**
     * One instance for the process, created on the first getInstance and holding the application
     * context rather than the caller's.
     */
    private static DownloadNotifier instance;
    private final Context context;
    private String title = "";
    private String des = "";
    private int clickType = 1;
    private int notifyType = 1;

    private DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadNotifier(context);
        }
        return instance;
    }

    private NotificationCompat.Builder builder() {
        // From Android 8 a notification needs a channel; creating a channel that exists already
        // only updates it, so doing this on every build does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(Utils.getAppIcon())
                .setContentTitle(title)
                .setContentText(des);
        if (clickType == 1) {
            // Null when the package has no launch activity; the notification then opens nothing on
            // tap.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
        }
        return builder;
    }

    private void show(String url, NotificationCompat.Builder builder) {
        try {
            // The URL's hash is the id, so start, progress and done for the same URL replace each
            // other.
            NotificationManagerCompat.from(context).notify(url.hashCode(), builder.build());
        } catch (SecurityException e) {
            // notifications not allowed
        }
    }

    public void notifyDownloadStart(String title, String des, String url, int clickType, int notifyType) {
        this.title = title == null ? "" : title;
        this.des = des == null ? "" : des;
        this.clickType = clickType;
        this.notifyType = notifyType;
        // Indeterminate when notifyType is not 1: notifyType 2, for example, gives a running bar
        // instead of 0 of 100.
        show(url, builder().setOngoing(true).setProgress(100, 0, notifyType != 1));
    }

    public void notifyProgress(int progress, String url) {
        NotificationCompat.Builder builder = builder().setOngoing(true);
        if (notifyType == 1) {
            builder.setProgress(100, progress, false);
        }
        show(url, builder);
    }

    public void notifyComplete(File file, String url) {
        // Not ongoing and cleared on tap; the text becomes the file's name in place of the
        // description.
        show(url, builder().setContentText(file.getName()).setAutoCancel(true));
    }
}
