/*
 * Downloads one file over HTTP as a WorkManager job and writes it next to a given path, with the
 * extension of the server's file name. It reports progress through EventBus events and optional
 * notifications. startWork bridges OkHttp's asynchronous callback into the future that WorkManager
 * waits on: startDownload reads the job input and wraps the completer in a callback, and
 * enqueueDownload streams the body and then hands the outcome to that callback. Failures ask
 * WorkManager to retry while retryCount is above zero. The progress field keeps a percentage from
 * being reported twice, and onStopped cancels the running call.
 */
package com.brilavan.core.common.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import com.google.common.util.concurrent.ListenableFuture;
import com.sdk.core.base.event.ProgressEvent;
import com.sdk.core.base.notification.DownloadNotifier;
import com.sdk.core.base.utils.ApkInstaller;
import com.sdk.core.base.utils.LogUtil;

public class DownWorker extends ListenableWorker {

    public int retryCount;
    public int progress;

    public OkHttpClient client;
    public Call call;

    /**
     * With three retries in total, the first run (attempt count 0) starts at 3 and the fourth run
     * starts at 0, which makes its failure final.
     */
    public DownWorker(Context context, WorkerParameters params) {
        super(context, params);
        // each retry is a new worker: the retries left are counted from the attempts run so far
        retryCount = 3 - params.getRunAttemptCount();
    }


    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // The future completes only when the callback built in startDownload calls set or
        // setException on the completer.
        return CallbackToFutureAdapter.getFuture(resolver -> startDownload(resolver));
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Cancelling ends the transfer, and OkHttp then reports it through onFailure.
        if (call != null) {
            call.cancel();
        }
    }

    private Object startDownload(CallbackToFutureAdapter.Completer resolver) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A retry result returns control to WorkManager, which runs a new worker later;
                // once no retries are left, the exception fails the future.
                if (retryCount > 0) {
                    retryCount--;
                    resolver.set(ListenableWorker.Result.retry());
                    LogUtil.d("DownWorker", "retryCout:" + retryCount);
                } else {
                    resolver.setException(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                resolver.set(ListenableWorker.Result.success());
            }
        };
        Data data = getInputData();
        String url = data.getString("url");
        String path = data.getString("path");
        // Missing keys fall back to these defaults, so an unset isAutoInstall still installs the
        // file and an unset downloadId is -1.
        boolean isNotify = data.getBoolean("isNotify", false);
        int clickType = data.getInt("clickType", 1);
        int notifyType = data.getInt("notifyType", 1);
        long downloadId = data.getLong("downloadId", -1);
        boolean isAutoInstall = data.getBoolean("isAutoInstall", true);
        String title = data.getString("title");
        String des = data.getString("des");
        enqueueDownload(url, path, downloadId, title, des, isNotify, isAutoInstall, clickType, notifyType, callback);
        // The returned object serves only as a debug label for the future; completion comes from
        // the callback.
        return callback;
    }

    public void enqueueDownload(final String url, final String path, final long downloadId, final String title, final String des, final boolean isNotify, final boolean isAutoInstall, final int clickType, final int notifyType, final Callback callback) {
        // A new client is made per download, and the call is kept in a field so onStopped can
        // cancel it.
        client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure event is posted only on the final attempt, checked before the outer
                // callback decrements retryCount. With attempt count 3, retryCount is 0, so the
                // event is posted and the future fails.
                if (retryCount <= 0) {
                    postProgressEvent(new ProgressEvent(downloadId, 3, (int) downloadId, e.getMessage()));
                }
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // This is taken from the response's request, so after redirects it is the
                        // final URL rather than the one passed in.
                        String realUrl = response.request().url().toString();
                        LogUtil.d("DownWorker", "realUrl------>" + realUrl);
                        String suffix = "";
                        // the extension of the last path segment, without the host or the query
                        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
                        if (!TextUtils.isEmpty(name) && name.lastIndexOf(".") != -1) {
                            suffix = name.substring(name.lastIndexOf("."));
                        }
                        LogUtil.d("DownWorker", "suffix------>" + suffix);
                        // For path /x/app and a last segment app.apk, the file is /x/app.apk; with
                        // no dot in the name, the path is used as is.
                        File file = new File(path + suffix);
                        byte[] buffer = new byte[2048];
                        long total = response.body().contentLength();
                        LogUtil.d("DownWorker", "total------>" + total);
                        long sum = 0;
                        int len;
                        showDownloadNotice(isNotify, title, des, clickType, notifyType, url);
                        postProgressEvent(new ProgressEvent(downloadId, 0, 0, (int) (sum * 1.0f / total * 100.0f)));
                        inputStream = response.body().byteStream();
                        fileOutputStream = new FileOutputStream(file);
                        while ((len = inputStream.read(buffer)) != -1) {
                            sum += len;
                            fileOutputStream.write(buffer, 0, len);
                            // For 1024 of 4096 bytes this gives 25. Only values above the last one
                            // reported are sent, so each percentage is posted at most once per
                            // worker.
                            int progress = (int) (sum * 1.0f / total * 100.0f);
                            if (progress > DownWorker.this.progress) {
                                DownWorker.this.progress = progress;
                                LogUtil.d("DownWorker", "progress------>" + progress);
                                showProgressNotice(progress, url, isNotify);
                                postProgressEvent(new ProgressEvent(downloadId, 1, progress));
                            }
                        }
                        fileOutputStream.flush();
                        // The notification and optional install run before the completion event
                        // and before the future succeeds.
                        onDownloadComplete(file.getPath(), url, isNotify, isAutoInstall);
                        postProgressEvent(new ProgressEvent(downloadId, 2, file.getPath()));
                        callback.onResponse(call, response);
                    }  catch (IOException e) {
                        if (retryCount <= 0) {
                            postProgressEvent(new ProgressEvent(downloadId, 3, (int) downloadId, e.getMessage()));
                        }
                        callback.onFailure(call, e);
                    } finally {
                        // Both streams are closed whatever the outcome, and errors while closing
                        // are dropped so they cannot replace the result already given to the
                        // callback.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    // A non-2xx status is handled like a network failure, using an IOException
                    // with no message.
                    response.close();
                    IOException ioException = new IOException();
                    if (retryCount <= 0) {
                        postProgressEvent(new ProgressEvent(downloadId, 3, (int) downloadId, ioException.getMessage()));
                    }
                    callback.onFailure(call, ioException);
                }
            }
        });
    }

    public void postProgressEvent(ProgressEvent event) {
        EventBus.getDefault().post(event);
    }

    public final void showDownloadNotice(boolean isNotify, String title, String des, int clickType, int notifyType, String url) {
        if (isNotify) {
            DownloadNotifier.getInstance(getApplicationContext()).notifyDownloadStart(title, des, url, clickType, notifyType);
        }
    }

    public final void showProgressNotice(int progress, String url, boolean isNotify) {
        if (isNotify) {
            DownloadNotifier.getInstance(getApplicationContext()).notifyProgress(progress, url);
        }
    }

    /**
     * The install is attempted only when isAutoInstall is set, after the completion notification
     * if notifications are on.
     */
    public final void onDownloadComplete(String path, String url, boolean isNotify, boolean isAutoInstall) {
        File file = new File(path);
        if (isNotify) {
            DownloadNotifier.getInstance(getApplicationContext()).notifyComplete(file, url);
        }
        if (isAutoInstall) {
            ApkInstaller.install(getApplicationContext(), file);
        }
    }
}
