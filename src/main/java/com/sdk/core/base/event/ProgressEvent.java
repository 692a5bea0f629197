/*
 * Carries one download's state change, built by whichever constructor fits the state; fields a
 * constructor does not set keep 0 or null.
 */
package com.sdk.core.base.event;

/**
 * A download's progress, posted on the EventBus: state 0 started, 1 progress (percent), 2 done
 * (the file's path), 3 failed (the error message).
 */
public class ProgressEvent {
    public final long downloadId;
    public final int state;
    public int progress;
    public int code;
    public String path;
    public String msg;

    public ProgressEvent(long downloadId, int state, int code, String msg) {
        this.downloadId = downloadId;
        this.state = state;
        this.code = code;
        this.msg = msg;
    }

    /**
     * Unlike the three-argument form, this one carries a code next to the progress.
     */
    public ProgressEvent(long downloadId, int state, int code, int progress) {
        this.downloadId = downloadId;
        this.state = state;
        this.code = code;
        this.progress = progress;
    }

    public ProgressEvent(long downloadId, int state, int progress) {
        this.downloadId = downloadId;
        this.state = state;
        this.progress = progress;
    }

    /**
     * The done form: progress is set to 100 whatever was reported before, and code stays 0.
     */
    public ProgressEvent(long downloadId, int state, String path) {
        this.downloadId = downloadId;
        this.state = state;
        this.path = path;
        this.progress = 100;
    }
}
