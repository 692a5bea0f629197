package com.kwad.sdk.plugin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou SDK's plugin registry: one instance of each plugin class. */
public class PluginManager {
    private static final Map<Class<?>, Object> PLUGINS = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        Object plugin = PLUGINS.get(type);
        if (plugin == null) {
            try {
                plugin = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            PLUGINS.put(type, plugin);
        }
        return type.cast(plugin);
    }
}
