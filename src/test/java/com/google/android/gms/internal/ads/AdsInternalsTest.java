/*
 * Exercises Il, l1 and ll together with the recording classes Kl, Hd, wr and Br from this package.
 * Every assert reads back what those classes were handed or compares objects by position. Each
 * provider passed in returns a distinct object, so the order of a built object's parts shows which
 * argument fed which part.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    @Test
    public void aTimeoutIsReportedAndCompletesWithFalseUnlessAlreadyDone() throws Exception {
        Kl listener = new Kl();
        Hd completer = new Hd();
        // Robolectric's clock stands still unless advanced, so a start 250 ms before now gives
        // exactly the 250 the assertion expects.
        new Il(SystemClock.elapsedRealtime() - 250, completer, listener, new wr(), new Object(), "adapter").run();

        // Kl keeps the last status for each adapter name, and l and o keep "adapter: event"
        // strings, so these are exact comparisons.
        assertEquals(new Kl.Status(250, "Timeout.", false), listener.statuses.get("adapter"));
        assertEquals(List.of("adapter: timeout"), listener.l.entries);
        assertEquals(List.of("adapter: timeout"), listener.o.entries);
        assertEquals(List.of(Map.of("status", "Timeout", "success", false)), listener.p.records);
        assertEquals(Boolean.FALSE, completer.m.get());

        Kl late = new Kl();
        Hd done = new Hd();
        // Completing first makes any later complete return false and leaves TRUE in place. The
        // test expects no status and no record in this case.
        done.b(Boolean.TRUE);
        new Il(0, done, late, new wr(), new Object(), "adapter").run();
        assertTrue(late.statuses.isEmpty() && late.p.records.isEmpty());
        assertEquals(Boolean.TRUE, done.m.get());
    }

    @Test
    public void aContainerFindsItsFirstChildOfAType() {
        l1 root = new l1(1, 0L);
        l1 first = new l1(2, 0L);
        // Two type-2 nodes go into e and a type-3 leaf goes into d. assertSame then checks that
        // the first of the two is returned, by identity.
        root.e.add(first);
        root.e.add(new l1(2, 0L));
        m1_2 leaf = new m1_2(3);
        root.d.add(leaf);

        assertSame(first, root.i(2));
        assertNull(root.i(3));
        assertSame(leaf, root.j(3));
        assertNull(root.j(2));
        // Each node prints as "type N" through n1_2.h.
        assertEquals("type 1 leaves: [type 3] containers: [type 2 leaves: [] containers: [], "
                + "type 2 leaves: [] containers: []]", root.toString());
    }

    @Test
    public void eachVariantBuildsItsProductFromItsProviders() {
        Context context = RuntimeEnvironment.getApplication();
        t1.a_2 value = new t1.a_2();
        mf contextProvider = new mf(context, value);
        Oq oq = new Oq();
        wf component = new wf(() -> oq);
        GC name = () -> "name";
        HC tag = () -> "tag";

        Pq pq = new Pq();
        rl rl = new rl();
        Gq gq = new Gq();
        Bq bq = new Bq();
        Um um = new Um();
        // One dh carries the Gq in its config and the other carries the Bq as its value, so the
        // expected list shows each taken from its own provider.
        kl kl = (kl) new ll(contextProvider, () -> pq, () -> rl, new dh(gq, null), new dh(null, bq), () -> um, tag).d();
        assertEquals(Arrays.asList(context, pq, rl, gq, bq, um, "tag"), kl.parts);

        ul ul = new ul();
        Dd dd = new Dd();
        Kq kq = new Kq();
        o1.d_2 d2 = new o1.d_2();
        LC label = () -> "label";
        pl pl = (pl) new ll(contextProvider, () -> ul, new lf(dd), new Fh(kq), name, label, () -> d2).d();
        assertEquals(Arrays.asList(context, ul, dd, kq, "name", "label", d2), pl.parts);

        Ar ar = new Ar();
        // The two mf arguments are expected to give the context and the t1.a_2 in turn. Gd.a is
        // the shared Fd the test expects in e_2.
        P0.j_2 helper = (P0.j_2) new ll(new IC(component), contextProvider, contextProvider, new Fh(kq), tag,
                () -> ar, () -> pl).d();
        assertEquals(Arrays.asList(component, context, value, kq, Gd.a, "tag", ar, pl),
                Arrays.asList(helper.a, helper.b, helper.c, helper.d, helper.e_2, helper.f, helper.g, helper.h_2));

        Xp xp = new Xp();
        Wp wp = new Wp();
        aq aq = (aq) new ll(new IC(component), new IC(context), new IC("id"), () -> xp, () -> wp, contextProvider,
                () -> rl).d();
        assertEquals(Arrays.asList(component, context, "id", xp, wp, value, rl), aq.parts);

        // A method reference that runs each task on the calling thread.
        Executor executor = Runnable::run;
        p1.N0_2 n0 = new p1.N0_2();
        Do doValue = new Do();
        Fo fo = new Fo();
        yi yi = new yi();
        cq cq = (cq) new ll(new IC(context), () -> executor, new IC(n0), new IC(component), () -> doValue, () -> fo,
                () -> yi).d();
        assertEquals(Arrays.asList(context, executor, n0, component, doValue, fo), cq.parts.subList(0, 6));
        // No Jq is passed in, so part 6 is checked by type only.
        assertTrue(cq.parts.get(6) instanceof Jq);
        assertSame(yi, cq.parts.get(7));
    }
}
