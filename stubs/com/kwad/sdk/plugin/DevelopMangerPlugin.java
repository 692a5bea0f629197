package com.kwad.sdk.plugin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou SDK's developer settings plugin: values a developer sets by key. */
public class DevelopMangerPlugin {
    private final Map<String, DevelopValue> values = new HashMap<>();

    public DevelopValue getDevelopValue(String key) {
        return values.get(key);
    }

    /** A null value removes the setting. */
    public void setDevelopValue(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, new DevelopValue(value));
        }
    }

    public static class DevelopValue {
        private final Object value;

        DevelopValue(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
