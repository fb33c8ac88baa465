package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider of a Bq: hands on the one it was given, beside a config
 * (b) whose field n holds a Gq.
 */
public final class dh implements HC {
    public final Config b;
    private final Bq value;

    public dh(Gq gq, Bq value) {
        this.b = new Config(gq);
        this.value = value;
    }

    public Bq a() {
        return value;
    }

    @Override
    public Object d() {
        return value;
    }

    /** The config that dh hands on. */
    public static final class Config {
        public final Gq n;

        public Config(Gq n) {
            this.n = n;
        }
    }
}
