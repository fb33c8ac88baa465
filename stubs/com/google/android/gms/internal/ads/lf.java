package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider of a Dd: hands on the one it was given.
 */
public final class lf implements HC {
    private final Dd value;

    public lf(Dd value) {
        this.value = value;
    }

    public Dd a() {
        return value;
    }

    @Override
    public Object d() {
        return value;
    }
}
