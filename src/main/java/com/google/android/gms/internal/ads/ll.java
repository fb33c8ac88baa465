/*
 * A provider whose d() builds one of five kinds of object from seven stored inputs. Each
 * constructor sets the mode a and places its arguments into the fields b through h in a layout
 * specific to that mode. The casts in d() are valid only for the layout stored by the matching
 * constructor. Each call to d() reads values from the inputs through d(), a(), b() or an IC's a
 * field and passes them to a new object.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ll implements HC {
    /**
     * Mode tag set by the constructor: 0 builds kl, 1 builds pl, 2 builds P0.j_2 through a(), 3
     * builds aq, and 4 builds cq.
     */
    public final int a;
    public final HC b;
    public final GC c;
    public final HC f;
    public final HC g;
    public final GC d;
    public final Object e;
    public final LC h;

    public ll(mf first, GC second, lf third, Fh fourth, GC fifth, LC sixth, GC seventh) {
        // Mode 1 layout: d and h are later read as Strings, e as o1.d_2, c as ul, f as lf and g as
        // Fh.
        this.a = 1;
        this.b = first;
        this.c = second;
        this.f = third;
        this.g = fourth;
        this.d = fifth;
        this.h = sixth;
        this.e = seventh;
    }

    public ll(mf first, GC second, GC third, dh fourth, dh fifth, GC sixth, HC seventh) {
        // Mode 0 layout: f and g both hold dh; d() reads f's b.n field and calls a() on g.
        this.a = 0;
        this.b = first;
        this.c = second;
        this.d = third;
        this.f = fourth;
        this.g = fifth;
        this.e = sixth;
        this.h = seventh;
    }

    public ll(IC first, mf second, mf third, Fh fourth, HC fifth, GC sixth, GC seventh) {
        // Mode 2 layout: e holds an IC whose a field is read as wf in a(), while c and d supply Ar
        // and pl.
        this.a = 2;
        this.e = first;
        this.b = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.c = sixth;
        this.d = seventh;
    }

    public ll(IC first, GC second, IC third, IC fourth, GC fifth, GC sixth, GC seventh) {
        // Mode 4 is served by d()'s default branch, which also catches any value of a outside 0 to
        // 3.
        this.a = 4;
        this.b = first;
        this.c = second;
        this.f = third;
        this.g = fourth;
        this.d = fifth;
        this.e = sixth;
        this.h = seventh;
    }

    public ll(IC first, IC second, IC third, GC fourth, GC fifth, mf sixth, GC seventh) {
        // Mode 3 layout: h holds an mf and is read through b() in d(), while b, f and g are IC
        // holders.
        this.a = 3;
        this.b = first;
        this.f = second;
        this.g = third;
        this.c = fourth;
        this.d = fifth;
        this.h = sixth;
        this.e = seventh;
    }

    /**
     * Builds the mode 2 result by assigning each field of a new P0.j_2 in turn and putting a new
     * Object in i_2.
     */
    public P0.j_2 a() {
        wf first = (wf) ((IC) e).a;
        Context context = ((mf) b).a();
        t1.a_2 third = ((mf) f).b();
        Kq fourth = ((Fh) g).a();
        Fd fifth = Gd.a;
        zt.F(fifth);
        String sixth = (String) h.d();
        Ar seventh = (Ar) c.d();
        pl eighth = (pl) d.d();
        P0.j_2 helper = new P0.j_2(0);
        helper.i_2 = new Object();
        helper.a = first;
        helper.b = context;
        helper.c = third;
        helper.d = fourth;
        helper.e_2 = fifth;
        helper.f = sixth;
        helper.g = seventh;
        Oq ninth = (Oq) first.K.d();
        helper.h_2 = eighth;
        return helper;
    }

    @Override
    public final Object d() {
        // Dispatches on the mode; each case casts the fields to the types its constructor stored.
        switch (a) {
            case 0: {
                Context context = ((mf) b).a();
                Pq second = (Pq) c.d();
                rl third = (rl) d.d();
                Gq fourth = ((dh) f).b.n;
                zt.F(fourth);
                Bq fifth = ((dh) g).a();
                Um sixth = (Um) ((GC) e).d();
                String seventh = (String) h.d();
                return new kl(context, second, third, fourth, fifth, sixth, seventh);
            }
            case 1: {
                Context context = ((mf) b).a();
                ul second = (ul) c.d();
                Dd third = ((lf) f).a();
                Kq fourth = ((Fh) g).a();
                String fifth = (String) d.d();
                String sixth = (String) h.d();
                o1.d_2 seventh = (o1.d_2) ((GC) e).d();
                return new pl(context, second, third, fourth, fifth, sixth, seventh);
            }
            case 2:
                return a();

            case 3: {
                wf first = (wf) ((IC) b).a;
                Context context = (Context) ((IC) f).a;
                String third = (String) ((IC) g).a;
                Xp fourth = (Xp) c.d();
                Wp fifth = (Wp) d.d();
                t1.a_2 sixth = ((mf) h).b();
                rl seventh = (rl) ((GC) e).d();
                return new aq(first, context, third, fourth, fifth, sixth, seventh);
            }
            default: {
                Context context = (Context) ((IC) b).a;
                Executor executor = (Executor) c.d();
                p1.N0_2 third = (p1.N0_2) ((IC) f).a;
                wf fourth = (wf) ((IC) g).a;
                Do fifth = (Do) d.d();
                Fo sixth = (Fo) ((GC) e).d();
                // The Jq argument is created directly here instead of coming from a stored input.
                Jq seventh = new Jq();
                yi eighth = (yi) h.d();
                return new cq(context, executor, third, fourth, fifth, sixth, seventh, eighth);
            }
        }
    }
}
