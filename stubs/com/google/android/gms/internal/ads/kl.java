package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an ad SDK object that ll builds: keeps the parts it was built from, in order.
 */
public final class kl {
    public final List<Object> parts;

    public kl(Context context, Pq b, rl c, Gq d, Bq e, Um f, String g) {
        this.parts = Arrays.asList(context, b, c, d, e, f, g);
    }
}
