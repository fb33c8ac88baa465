package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's instance factory: provides the instance a it was given.
 */
public final class IC implements HC {
    public final Object a;

    public IC(Object instance) {
        this.a = instance;
    }

    @Override
    public Object d() {
        return a;
    }
}
