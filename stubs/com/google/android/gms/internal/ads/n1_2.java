package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's typed node, the base of a container (l1) and a leaf (m1_2).
 */
public abstract class n1_2 {
    public final int b;

    public n1_2(int type, int kind) {
        this.b = type;
    }

    public static String h(int type) {
        return "type " + type;
    }

    @Override
    public String toString() {
        return h(b);
    }
}
