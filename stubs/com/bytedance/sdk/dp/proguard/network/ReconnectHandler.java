package com.bytedance.sdk.dp.proguard.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the content SDK's reconnect handler: requests that failed for want of a network
 * wait here and run again when the network comes back.
 */
public final class ReconnectHandler {

    private static final ReconnectHandler INSTANCE = new ReconnectHandler();

    private final List<Runnable> pending = new CopyOnWriteArrayList<>();

    public static ReconnectHandler getInstance() {
        return INSTANCE;
    }

    public void retryOnReconnect(Runnable request) {
        if (!pending.contains(request)) {
            pending.add(request);
        }
    }

    public void cancel(Runnable request) {
        pending.remove(request);
    }

    /** The network is back: runs each waiting request once. */
    public void onReconnect() {
        for (Runnable request : pending) {
            pending.remove(request);
            request.run();
        }
    }
}
