package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an ad SDK object that ll builds: keeps the parts it was built from, in order.
 */
public final class pl {
    public final List<Object> parts;

    public pl(Context context, ul b, Dd c, Kq d, String e, String f, o1.d_2 g) {
        this.parts = Arrays.asList(context, b, c, d, e, f, g);
    }
}
