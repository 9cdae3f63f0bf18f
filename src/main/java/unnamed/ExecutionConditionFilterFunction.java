/*
 * Maps every string key to the execution-condition filter read through field b of the wrapped
 * caching JUnit Jupiter configuration. The key is cast but never consulted, so every input returns
 * the same lookup.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.engine.config.CachingJupiterConfiguration;

public final class ExecutionConditionFilterFunction implements Function {
    public final CachingJupiterConfiguration configuration;

    public ExecutionConditionFilterFunction(CachingJupiterConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        return this.configuration.b.getExecutionConditionFilter();
    }
}
