package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK value that ll hands on; it carries nothing of its own.
 */
public final class Fd {
}
