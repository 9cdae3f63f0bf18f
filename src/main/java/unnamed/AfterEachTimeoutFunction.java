/*
 * Looks up the after-each method timeout default in an ExecutionConfig, passing
 * ExecutionConfig.timeoutFor of the same config as the supplier given to getSetting.
 */
package unnamed;

public final class AfterEachTimeoutFunction implements TimeoutProviders.Provider {
    @Override // TimeoutProviders.Provider
    public final Object apply(Object obj) {
        ExecutionConfig executionConfig = (ExecutionConfig) obj;
        return executionConfig.getSetting("junit.jupiter.execution.timeout.aftereach.method.default", () -> ExecutionConfig.timeoutFor(executionConfig));
    }
}
