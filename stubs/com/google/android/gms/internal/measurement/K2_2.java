package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's message info: a default instance, its field layout and its
 * field names.
 */
public final class K2_2 {
    /**
     * Ignores all three arguments; protobuf-lite's message info keeps them and reads the layout.
     */
    public K2_2(l2_2 defaultInstance, String layout, Object[] objects) {
    }
}
