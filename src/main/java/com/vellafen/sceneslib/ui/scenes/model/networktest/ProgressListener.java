package com.vellafen.sceneslib.ui.scenes.model.networktest;

import com.app.base.network.download.DownloadListener;

import kotlin.jvm.internal.Ref;

/**
 * Wraps a listener and turns per-round figures into running sums across rounds.
 */
public final class ProgressListener
    implements DownloadListener {

    public final Ref.LongRef downloaded;
    public final Ref.LongRef total;
    public final DownloadListener listener;

    public ProgressListener(Ref.LongRef downloaded, Ref.LongRef total, DownloadListener listener) {
        this.downloaded = downloaded;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, long totalBytes) {
        downloaded.element += bytesRead;
        // Total grows once a round's body is read in full (totalBytes, read so far, reaches
        // contentLength); two such rounds of 1000 bytes give total 2000. bytesRead, one read's
        // size, equals contentLength only for a body read at once, so it is not the one compared.
        if (totalBytes == contentLength) {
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
