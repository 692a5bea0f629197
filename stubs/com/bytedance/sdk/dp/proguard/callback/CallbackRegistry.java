package com.bytedance.sdk.dp.proguard.callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the content SDK's listener registry: a page's listeners kept under the key of its
 * params until the page is gone.
 */
public final class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final Map<Integer, Object> listeners = new ConcurrentHashMap<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void put(int key, Object listener) {
        if (listener != null) {
            listeners.put(key, listener);
        }
    }

    public void remove(int key) {
        listeners.remove(key);
    }
}
