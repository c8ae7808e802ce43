package com.valrera.android.xsbusi;

import java.util.HashMap;

// Holds one instance of each service, made with its no-argument constructor on first use.
public class ServiceManager {
    private static final HashMap<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
            services.put(cls, service);
        }
        return cls.cast(service);
    }
}
