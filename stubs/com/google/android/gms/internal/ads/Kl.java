package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's adapter-initialization listener: keeps each adapter's last reported
 * status, two event logs (l and o) and the sink of log records (p).
 */
public final class Kl {
    public final Map<String, Status> statuses = new HashMap<>();
    public final Events l = new Events();
    public final Events o = new Events();
    public final Br p = new Br();

    public void d(String adapterName, int latencyMillis, String description, boolean ready) {
        statuses.put(adapterName, new Status(latencyMillis, description, ready));
    }

    /** An adapter's status as reported to d. */
    public record Status(int latencyMillis, String description, boolean ready) {
    }

    /** A log of adapter events, each kept as "adapter: event". */
    public static final class Events {
        public final List<String> entries = new ArrayList<>();

        public void a(String adapterName, String event) {
            entries.add(adapterName + ": " + event);
        }

        public void f(String adapterName, String event) {
            a(adapterName, event);
        }
    }
}
