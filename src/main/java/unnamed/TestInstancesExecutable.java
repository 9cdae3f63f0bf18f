/*
 * Wraps test instance resolution as a ThrowableCollector.Executable: execute asks the execution
 * context's test instances provider for instances, using the stored extension registry and
 * throwable collector, and stores them in the descriptor's testInstances field.
 */
package unnamed;

import org.junit.jupiter.engine.descriptor.TestMethodTestDescriptor;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class TestInstancesExecutable implements ThrowableCollector.Executable {
    public final TestMethodDescriptor descriptor;
    public final JupiterEngineExecutionContext context;
    public final MutableExtensionRegistry extensionRegistry;
    public final ThrowableCollector throwableCollector;

    public TestInstancesExecutable(JupiterEngineExecutionContext context, MutableExtensionRegistry extensionRegistry, ThrowableCollector throwableCollector, TestMethodDescriptor descriptor) {
        this.context = context;
        this.extensionRegistry = extensionRegistry;
        this.throwableCollector = throwableCollector;
        this.descriptor = descriptor;
    }

    @Override
    public final void execute() {
        String segmentType = TestMethodTestDescriptor.SEGMENT_TYPE;
        // If the provider throws, the assignment does not happen and testInstances keeps its
        // previous value; the exception leaves execute for whoever runs this executable.
        this.descriptor.testInstances = this.context.getTestInstancesProvider().getTestInstances(this.extensionRegistry, this.throwableCollector);
    }
}
