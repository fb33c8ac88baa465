package app.activityresult;

import l4.i;

public final class PortOffsetSupplier extends i implements k4.a_2
{
    public static final PortOffsetSupplier INSTANCE = new PortOffsetSupplier(0);

    public PortOffsetSupplier(int i) {
        super(i);
    }

    @Override // k4.a_2
    public final Object b() {
        return Integer.valueOf(n4.d_2.n.b() + 65536);
    }
}
