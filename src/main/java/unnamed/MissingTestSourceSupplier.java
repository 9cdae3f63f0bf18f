/*
 * Supplier that returns a new JUnitException saying a TestSource must be present; it returns the
 * exception rather than throwing it.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.engine.descriptor.TestFactoryTestDescriptor;
import org.junit.platform.commons.JUnitException;

public final class MissingTestSourceSupplier implements Supplier {
    @Override
    public final Object get() {
        // Touches the descriptor class so it is initialized
        String str = TestFactoryTestDescriptor.SEGMENT_TYPE;
        return new JUnitException("Illegal state: TestSource must be present");
    }
}
