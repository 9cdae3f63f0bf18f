/*
 * Resolver that looks up the beforeEach method timeout default by its JUnit Jupiter property key,
 * supplying a fallback that resolves the general timeout from the same config.
 */
package unnamed;

public final class BeforeEachTimeoutDecorator implements ConfigResolvers.Resolver {
  @Override
  public final Object apply(Object obj) {
    ExecutionConfig executionConfig = (ExecutionConfig) obj;
    return executionConfig.withDefault("junit.jupiter.execution.timeout.beforeeach.method.default", () -> ExecutionConfig.resolveTimeout(executionConfig));
  }
}
