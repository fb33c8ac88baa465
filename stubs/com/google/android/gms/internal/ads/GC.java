package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's cached provider type, a provider.
 */
public interface GC extends LC {
}
