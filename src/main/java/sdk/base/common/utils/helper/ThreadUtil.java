package sdk.base.common.utils.helper;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs SocialManager's requests one after another on a thread of their own, which has a looper
 * (agents may show a toast) and may use the network (share thumbnails).
 */
public final class ThreadUtil {
    private static Handler handler;

    private ThreadUtil() {
    }

    public static synchronized void post(Runnable runnable) {
        // a quit looper refuses the post: start a new thread then
        if (handler == null || !handler.post(runnable)) {
            HandlerThread thread = new HandlerThread("social");
            thread.start();
            handler = new Handler(thread.getLooper());
            handler.post(runnable);
        }
    }
}
