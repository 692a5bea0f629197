package com.app.base.network.download;

/** Progress of a download. */
public interface DownloadListener {
    /**
     * @param bytesRead     bytes of this read
     * @param contentLength length of the body (-1 if unknown)
     * @param totalBytes    bytes of the body read so far
     */
    void onProgress(long bytesRead, long contentLength, long totalBytes);

    void onError(Throwable throwable);

    void onCompleted(boolean isLast);
}
