/*
 * A static registry that makes each manager class through its no-argument constructor on first
 * request and returns that same instance afterwards.
 */
package com.weltaria.common.managers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's managers, one of each class, made on first use.
 */
public class DBTClient {
    private static final Map<Class<?>, Object> managers = new HashMap<>();

    public static synchronized <T> T getManager(Class<T> clazz) {
        Object manager = managers.get(clazz);
        if (manager == null) {
            try {
                manager = clazz.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                // An abstract class, or one without an accessible no-argument constructor, fails
                // here with the cause kept.
                throw new IllegalStateException("Cannot make manager " + clazz.getName(), e);
            }
            managers.put(clazz, manager);
        }
        return clazz.cast(manager);
    }
}
