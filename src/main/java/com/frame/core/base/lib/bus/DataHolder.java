package com.frame.core.base.lib.bus;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands values from one page to the page it opens, by key; the page that takes a value removes it.
 */
public final class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private final Map<String, Object> values = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    /** Takes the value out: null where there is none. */
    public synchronized Object remove(String key) {
        return values.remove(key);
    }
}
