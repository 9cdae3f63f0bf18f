/*
 * Lazily builds an index-range error message from the length of accessor.a; for example, a length
 * of 3 gives "index must be >= 0 and < 3".
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.params.aggregator.DefaultArgumentsAccessor;

public final class IndexErrorMessageSupplier implements Supplier {
    public final DefaultArgumentsAccessor accessor;

    public IndexErrorMessageSupplier(DefaultArgumentsAccessor defaultArgumentsAccessor) {
        this.accessor = defaultArgumentsAccessor;
    }

    @Override
    public final Object get() {
        return String.format("index must be >= 0 and < %d", Integer.valueOf(this.accessor.a.length));
    }
}
