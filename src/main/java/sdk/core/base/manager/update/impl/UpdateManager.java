package sdk.core.base.manager.update.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.brilavan.core.common.download.DownWorker;

import net.xnmandroiddkw.oactsspeed.R;

import java.io.File;
import java.util.HashMap;

/**
 * Updates the app to a newer version the native core reports: the parameters "downloadUrl"
 * (the APK), "versionName", "updateContent" and "isForce" ("1": no way to put it off). With
 * showDialog the user is asked first; the APK is then downloaded by the app's download worker
 * (DownWorker), which shows its progress in a notification and installs it.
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
            download(activity, url, params);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.sdk_update_title, nullToEmpty(params.get("versionName"))))
                .setMessage(params.get("updateContent"))
                .setPositiveButton(R.string.sdk_update_now, (d, which) -> download(activity, url, params));
        boolean force = "1".equals(params.get("isForce"));
        if (!force) {
            dialog.setNegativeButton(R.string.sdk_update_later, null);
        }
        dialog.setCancelable(!force).show();
    }

    private void download(Context context, String url, HashMap<String, String> params) {
        File dir = context.getExternalFilesDir(null);
        Data input = new Data.Builder()
                .putString("url", url)
                .putString("path", new File(dir, "update").getPath())
                .putBoolean("isNotify", true)
                .putString("title", context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + nullToEmpty(params.get("versionName")))
                .putString("des", params.get("updateContent"))
                .build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(DownWorker.class).setInputData(input).build());
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
