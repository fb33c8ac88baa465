package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's component: K provides an Oq.
 */
public final class wf {
    public final LC K;

    public wf(LC K) {
        this.K = K;
    }
}
