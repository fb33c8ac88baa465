package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the analytics SDK's message base: the message runtime calls e(int) for what it
 * needs, and h keeps each message class's default instance.
 */
public abstract class l2_2 {
    private static final Map<Class<?>, l2_2> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object e(int method);

    public static void h(Class<?> type, l2_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }
}
