package sdk.core.base.manager.update.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import net.xnmandroiddkw.oactsspeed.R;

import java.util.HashMap;

/**
 * Updates the app to a newer version the native core reports: the parameters "downloadUrl"
 * (the APK), "versionName", "updateContent" and "isForce" ("1": no way to put it off). With
 * showDialog the user is asked first; the APK is then downloaded by the system's download
 * manager, which shows its progress.
 */
public final class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void startUpdate(HashMap<String, String> params, Activity activity, boolean showDialog) {
        String url = params.get("downloadUrl");
        if (TextUtils.isEmpty(url)) {
            Log.w("UpdateManager", "no download address in " + params);
            return;
        }
        if (!showDialog) {
            download(activity, url, params.get("versionName"));
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.sdk_update_title, nullToEmpty(params.get("versionName"))))
                .setMessage(params.get("updateContent"))
                .setPositiveButton(R.string.sdk_update_now, (d, which) -> download(activity, url, params.get("versionName")));
        boolean force = "1".equals(params.get("isForce"));
        if (!force) {
            dialog.setNegativeButton(R.string.sdk_update_later, null);
        }
        dialog.setCancelable(!force).show();
    }

    private void download(Context context, String url, String versionName) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + nullToEmpty(versionName))
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        manager.enqueue(request);
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
