package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's map from the runtime's method number (less one) to the case
 * a message's e(int) handles.
 */
public final class W0_2 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
