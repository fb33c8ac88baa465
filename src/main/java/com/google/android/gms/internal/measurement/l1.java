/*
 * A type with a single default instance, which the static block registers with l2_2. e() looks its
 * argument up in the array W0_2.a. Depending on the result it returns a new instance, a B0_2 or a
 * K2_2 built on the default, the default itself, a parser shared across calls, the byte 1, or
 * null; any other case throws.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends l2_2 {
    private static volatile G2_2 zzd;
    private static final l1 zzc;
    private int zze;
    private Z0_2 zzh;
    private String zzf = "";
    private String zzg = "";

    static {
        l1 instance = new l1();
        zzc = instance;
        l2_2.h(l1.class, instance);
    }

    @Override // com.google.android.gms.internal.measurement.l2_2
    public final Object e(int i) {
        // The argument counts from one, so i - 1 is the array index.
        switch (W0_2.a[i - 1]) {
            case 1:
                return new l1();
            case 2:
                return new B0_2(zzc);
            case 3:
                Object[] objArr = {"", "", "", ""};
                return new K2_2(zzc, "", objArr);
            case 4:
                return zzc;
            case 5:
                // Double-checked creation. zzd is volatile, so a parser stored under the lock is
                // visible to other threads, and the second read inside the lock keeps two threads
                // from both creating one.
                G2_2 parser = zzd;
                if (parser == null) {
                    synchronized (l1.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new m2_2(7);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any value that maps outside cases 1 to 7 is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
