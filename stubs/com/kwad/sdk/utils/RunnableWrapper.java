package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.ExceptionLogger;

/** Stand-in for the Kuaishou SDK's guarded runnable: runs the task and logs what it throws. */
public class RunnableWrapper implements Runnable {
    private final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            ExceptionLogger.log(e);
        }
    }
}
