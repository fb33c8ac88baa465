package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's leaf node: a typed node without children.
 */
public final class m1_2 extends n1_2 {
    public m1_2(int type) {
        super(type, 0);
    }
}
