package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for an ad SDK object that ll builds: keeps the parts it was built from, in order.
 */
public final class cq {
    public final List<Object> parts;

    public cq(Context context, Executor b, p1.N0_2 c, wf d, Do e, Fo f, Jq g, yi h) {
        this.parts = Arrays.asList(context, b, c, d, e, f, g, h);
    }
}
