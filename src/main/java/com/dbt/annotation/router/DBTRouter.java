package com.dbt.annotation.router;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds the app's one implementation of a provider interface. The app registers each with a
 * META-INF/services/&lt;interface&gt; file.
 */
public class DBTRouter {
    private static DBTRouter instance;
    private final Map<Class<?>, Object> mProviders = new HashMap<>();

    public static synchronized DBTRouter getInstance() {
        if (instance == null) {
            instance = new DBTRouter();
        }
        return instance;
    }

    /**
     * Made once and kept; null when none is registered.
     */
    public synchronized <T> T getSingleProvider(Class<T> clazz) {
        Object provider = mProviders.get(clazz);
        if (provider == null) {
            Iterator<T> it = ServiceLoader.load(clazz, clazz.getClassLoader()).iterator();
            if (!it.hasNext()) {
                return null;
            }
            provider = it.next();
            mProviders.put(clazz, provider);
        }
        return clazz.cast(provider);
    }
}
