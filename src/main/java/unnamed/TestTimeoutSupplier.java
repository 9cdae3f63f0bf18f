/*
 * Supplies the default timeout for testable methods by looking it up in the execution
 * configuration under the JUnit Jupiter key.
 */
package unnamed;

import java.util.function.Supplier;

public final class TestTimeoutSupplier implements Supplier {
    public final ExecutionConfig configuration;

    public TestTimeoutSupplier(final ExecutionConfig configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        // Each get call builds a new DefaultTimeoutFactory from the same configuration, with the
        // value 1, and passes it along with the key.
        return this.configuration.getTimeout("junit.jupiter.execution.timeout.testable.method.default",
               new DefaultTimeoutFactory(this.configuration, 1));
    }
}
