package ad.sdk.common.util.thread;

import sdk.core.base.util.thread.UiThreadUtil;

/** Runs the ad core's queued tasks, in order, on the main thread. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        UiThreadUtil.post(task);
    }
}
