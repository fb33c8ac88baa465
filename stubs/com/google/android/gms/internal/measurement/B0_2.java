package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's message builder, started from a message's default instance.
 */
public final class B0_2 {
    /**
     * Ignores the default instance; protobuf-lite's builder starts a new message from it.
     */
    public B0_2(l2_2 defaultInstance) {
    }
}
