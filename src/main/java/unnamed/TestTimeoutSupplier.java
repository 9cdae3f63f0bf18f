package unnamed;

import java.util.function.Supplier;

public final class TestTimeoutSupplier implements Supplier {
    public final ExecutionConfig configuration;

    public TestTimeoutSupplier(final ExecutionConfig configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        final ExecutionConfig executionConfig = this.configuration;
        // Nothing is cached: each get() asks the configuration again, with a new
        // DefaultTimeoutFactory each time.
        return executionConfig.getTimeout("junit.jupiter.execution.timeout.testable.method.default",
               new DefaultTimeoutFactory(executionConfig, 1));
    }
}
