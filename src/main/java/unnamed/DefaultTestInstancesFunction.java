/*
 * Adapts a fixed configuration object into a java.util.function.Function that wraps each incoming
 * TestInstances with it through DefaultTestInstances.of.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.DefaultTestInstances;
import org.junit.jupiter.engine.execution.ExecutableInvoker;

public final class DefaultTestInstancesFunction implements Function {
    public final Object configuration;

    public DefaultTestInstancesFunction(Object configuration) {
        this.configuration = configuration;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        // Any value that is not a TestInstances fails here with ClassCastException.
        TestInstances testInstances = (TestInstances) value;
        ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.m;
        return DefaultTestInstances.of(testInstances, this.configuration);
    }
}
