package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's log-record builder: collects named values and builds a record of them.
 */
public final class wr {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void t(String status) {
        values.put("status", status);
    }

    public void o(boolean success) {
        values.put("success", success);
    }

    public Map<String, Object> r() {
        return new LinkedHashMap<>(values);
    }
}
