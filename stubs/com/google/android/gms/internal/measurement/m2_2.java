package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the analytics SDK's message parser.
 */
public final class m2_2 implements G2_2 {
    public m2_2(int kind) {
    }
}
