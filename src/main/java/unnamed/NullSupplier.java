/*
 * Supplier that returns null on every call and holds no state.
 */
package unnamed;

import java.util.function.Supplier;

public final class NullSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return null;
    }
}
