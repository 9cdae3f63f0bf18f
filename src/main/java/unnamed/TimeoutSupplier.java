/*
 * Supplier that builds a timeout error message only when get is called, combining the stored long
 * value with a fixed prefix via LongMessageFormatter.
 */
package unnamed;

import java.util.function.Supplier;

public final class TimeoutSupplier implements Supplier {

    public final long timeoutMillis;

    public TimeoutSupplier(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return LongMessageFormatter.format(this.timeoutMillis, "timeout duration must be a positive number: ");
    }
}
