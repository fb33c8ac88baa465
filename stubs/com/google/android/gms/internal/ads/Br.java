package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's sink of log records: keeps the records it is handed.
 */
public final class Br {
    public final List<Object> records = new ArrayList<>();

    public void b(Object record) {
        records.add(record);
    }
}
