/*
 * Keeps one instance per class in a static map that every subclass shares, building it on first
 * request through the no-arg constructor, even a private one.
 */
package sdk.modules.core.base.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the SDK's managers: one instance per manager class, made on first use.
 */
public class BaseManager {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    /**
     * Synchronized on the class, so two threads asking at once for a new type never build it
     * twice; a constructor that throws becomes IllegalStateException and nothing is stored.
     */
    public static synchronized Object getInstance(Class<?> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
