package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an analytics SDK value held by measurement.l1; it carries nothing of its own.
 */
public final class Z0_2 {
}
