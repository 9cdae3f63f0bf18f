/*
 * Reads the default timeout for test factory methods from a TimeoutConfig under its JUnit Jupiter
 * key, with a TestTimeoutSupplier over the same configuration as the fallback.
 */
package unnamed;

public final class TestFactoryTimeoutDefault implements TimeoutSettings.Getter {

    public TestFactoryTimeoutDefault() {
    }

    @Override
    public final Object apply(Object input) {
        TimeoutConfig configuration = (TimeoutConfig) input;
        return configuration.getOrDefault(
                "junit.jupiter.execution.timeout.testfactory.method.default", new TestTimeoutSupplier(configuration));
    }
}
