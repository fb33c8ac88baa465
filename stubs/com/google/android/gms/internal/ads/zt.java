package com.google.android.gms.internal.ads;

import java.util.Objects;

/**
 * Stand-in for the ad SDK's precondition helper: F fails on a null that a provider returned.
 */
public final class zt {
    public static void F(Object value) {
        Objects.requireNonNull(value);
    }
}
