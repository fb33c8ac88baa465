/*
 * A single shared no-argument Kotlin function whose invoke returns Random.Default.nextInt() plus
 * 65536, boxed as an Integer.
 */
package app.activityresult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class PortOffsetSupplier extends Lambda implements Function0
{
    /**
     * The 0 passed to Lambda is its arity, matching Function0's zero arguments.
     */
    public static final PortOffsetSupplier INSTANCE = new PortOffsetSupplier(0);

    public PortOffsetSupplier(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Integer.valueOf(Random.Default.nextInt() + 65536);
    }
}
