package com.vellafen.sceneslib.ui.scenes.model.networktest;

import com.app.base.network.download.DownloadListener;

import kotlin.jvm.internal.Ref;

/**
 * Wraps a listener and turns per-round figures into running sums across rounds.
 */
public final class NetworkDownloadManager$ProgressListener
    implements DownloadListener {

    public final Ref.LongRef downloaded;
    public final Ref.LongRef total;
    public final DownloadListener listener;

    public NetworkDownloadManager$ProgressListener(Ref.LongRef downloaded, Ref.LongRef total, DownloadListener listener) {
        this.downloaded = downloaded;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, long totalBytes) {
        downloaded.element += bytesRead;
        // Total grows only on a callback where bytesRead equals contentLength; two such callbacks
        // with totalBytes 1000 give total 2000.
        if (bytesRead == contentLength) {
            total.element += totalBytes;
        }
        // The first argument passes through unchanged; the other two are the running sums.
        listener.onProgress(bytesRead, downloaded.element, total.element);
    }

    @Override
    public void onError(Throwable throwable) {
        listener.onError(throwable);
    }

    @Override
    public void onCompleted(boolean isLast) {
        listener.onCompleted(isLast);
    }
}
