/*
 * Consumer that applies JUnit's Preconditions.notNull to each accepted object, with the failure
 * message built on demand from the stored supplier.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.platform.commons.util.Preconditions;

public final class NonNullChecker implements Consumer {
    public final Supplier messageSupplier;

    public NonNullChecker(final Supplier messageSupplier) {
        this.messageSupplier = messageSupplier;
    }

    @Override
    public final void accept(final Object o) {
        Preconditions.notNull(o, this.messageSupplier);
    }
}
