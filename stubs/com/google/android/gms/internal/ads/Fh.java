package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider of a Kq: hands on the one it was given.
 */
public final class Fh implements HC {
    private final Kq value;

    public Fh(Kq value) {
        this.value = value;
    }

    public Kq a() {
        return value;
    }

    @Override
    public Object d() {
        return value;
    }
}
