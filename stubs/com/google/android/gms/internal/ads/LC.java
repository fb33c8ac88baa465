package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider type: d() gives the provided value.
 */
public interface LC {
    Object d();
}
