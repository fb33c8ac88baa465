package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an ad SDK object that ll builds: keeps the parts it was built from, in order.
 */
public final class aq {
    public final List<Object> parts;

    public aq(wf a, Context context, String c, Xp d, Wp e, t1.a_2 f, rl g) {
        this.parts = Arrays.asList(a, context, c, d, e, f, g);
    }
}
