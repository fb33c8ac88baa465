package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's message parser type.
 */
public interface G2_2 {
}
