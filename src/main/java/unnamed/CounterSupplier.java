/*
 * Hands out LongCounter instances, with the implementation chosen once when the class loads:
 * DefaultLongCounter if one can be built, otherwise a counter backed by an AtomicLong. Each get
 * call returns a new, independent counter.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterSupplier {
    public static final Supplier<LongCounter> SUPPLIER;

    /**
     * add and increment update the single AtomicLong atomically, and sum returns its current
     * value.
     */
    public static final class AtomicLongCounter extends AtomicLong implements LongCounter {
        @Override
        public final void add(long value) {
            getAndAdd(value);
        }

        @Override
        public final void increment() {
            getAndIncrement();
        }

        @Override
        public final long sum() {
            return get();
        }
    }

    static {
        Supplier supplier;
        try {
            // This probe instance is discarded. Any Throwable here, including one raised while
            // loading the class, selects the fallback for as long as the class stays loaded.
            new DefaultLongCounter();
            supplier = new Supplier() {
                @Override // com.google.common.base.Supplier
                public final Object get() {
                    return new DefaultLongCounter();
                }
            };
        } catch (Throwable unused) {
            // Fall back to a plain AtomicLong when the default counter cannot be created
            supplier = new Supplier() {
                @Override // com.google.common.base.Supplier
                public final Object get() {
                    return new AtomicLongCounter();
                }
            };
        }
        SUPPLIER = supplier;
    }
}
