package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's context provider: hands on the app's context and a t1.a_2.
 */
public final class mf implements HC {
    private final Context context;
    private final t1.a_2 value;

    public mf(Context context, t1.a_2 value) {
        this.context = context;
        this.value = value;
    }

    public Context a() {
        return context;
    }

    public t1.a_2 b() {
        return value;
    }

    @Override
    public Object d() {
        return context;
    }
}
