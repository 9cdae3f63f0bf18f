/*
 * Each get returns a new empty LinkedHashSet, which keeps its elements in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.function.Supplier;

public final class LinkedHashSetSupplier implements Supplier {
    @Override
    public final Object get() {
        return new LinkedHashSet<>();
    }
}
