/*
 * A Runnable that handles an adapter timeout. While holding the shared lock, it does nothing if
 * the completer is already done. Otherwise it reports a "Timeout." with the elapsed milliseconds
 * to the listener and to the listener's l, o and p members, records the timeout in the log
 * builder, and completes with false.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class Il implements Runnable {
    public final String p;
    public final Kl m;
    public final wr r;
    public final Object n;
    public final long q;
    public final Hd o;

    public Il(long startTime, Hd completer, Kl listener, wr logBuilder, Object lock, String adapterName) {
        this.m = listener;
        this.n = lock;
        this.o = completer;
        this.p = adapterName;
        this.q = startTime;
        this.r = logBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Kl listener = this.m;
        Object lock = this.n;
        Hd completer = this.o;
        String adapterName = this.p;
        long startTime = this.q;
        wr logBuilder = this.r;
        synchronized (lock) {
            // If the completer has already finished, the timeout is dropped and nothing is
            // reported.
            if (completer.m.isDone()) {
                return;
            }
            // Milliseconds since startTime, narrowed to int; for example, a start of 1000 and a
            // current time of 6000 gives 5000.
            int elapsedRealtime = (int) (SystemClock.elapsedRealtime() - startTime);
            listener.d(adapterName, elapsedRealtime, "Timeout.", false);
            listener.l.a(adapterName, "timeout");
            listener.o.f(adapterName, "timeout");
            Br br = listener.p;
            logBuilder.t("Timeout");
            logBuilder.o(false);
            br.b(logBuilder.r());
            // Completes with FALSE only after every report has been made.
            completer.b(Boolean.FALSE);
        }
    }
}
