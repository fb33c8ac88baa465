package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the ad SDK's settable future: m is the future and b completes it.
 */
public final class Hd {
    public final CompletableFuture<Object> m = new CompletableFuture<>();

    public boolean b(Object value) {
        return m.complete(value);
    }
}
