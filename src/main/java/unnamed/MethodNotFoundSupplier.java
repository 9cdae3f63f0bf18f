/*
 * Supplier that builds, but does not throw, a PreconditionViolationException, so the caller
 * decides when to throw it.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.platform.commons.PreconditionViolationException;
import org.junit.platform.engine.support.descriptor.MethodSource;

public final class MethodNotFoundSupplier implements Supplier {
    public final MethodSource source;

    public MethodNotFoundSupplier(MethodSource methodSource) {
        this.source = methodSource;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The message puts source.b and the name of class source.d inside brackets, e.g. "Could
        // not find method with name [x] in class [a.B].".
        return new PreconditionViolationException(Concat.of("Could not find method with name [", this.source.b,
                "] in class [", this.source.d.getName(), "]."));
    }
}
