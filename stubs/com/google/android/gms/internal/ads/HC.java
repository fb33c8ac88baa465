package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's factory type, a provider.
 */
public interface HC extends LC {
}
