/*
 * A container node holding a time value and two lists: leaves (m1_2) and nested containers (l1),
 * each carrying an int type in field b. i and j scan their list linearly and return the first
 * entry whose type matches, or null when none does. toString shows the type together with both
 * lists.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class l1 extends n1_2 {
    public final ArrayList e;
    public final ArrayList d;
    public final long c;

    public l1(int type, long time) {
        super(type, 0);
        this.c = time;
        this.d = new ArrayList();
        this.e = new ArrayList();
    }

    public final l1 i(int type) {
        ArrayList containers = this.e;
        int size = containers.size();
        for(int index = 0; index < size; index++) {
            l1 container = (l1) containers.get(index);
            // Returns the first match, so when types repeat, later entries with the same type are
            // never returned.
            if(container.b == type)
                return container;
        }
        return null;
    }

    public final m1_2 j(int type) {
        ArrayList leaves = this.d;
        int size = leaves.size();
        for(int index = 0; index < size; index++) {
            m1_2 leaf = (m1_2) leaves.get(index);
            if(leaf.b == type)
                return leaf;
        }
        return null;
    }

    @Override
    public final String toString() {
        return n1_2.h(this.b) + " leaves: " + Arrays.toString(this.d.toArray()) + " containers: " + Arrays.toString(this.e.toArray());
    }
}
