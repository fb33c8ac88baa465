package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's holder of the shared Fd.
 */
public final class Gd {
    public static final Fd a = new Fd();
}
