/*
 * A ThrowableCollector.Executable that creates the test instances for a class-based test. It asks
 * the execution context's provider, passing the extension registry and collector, and stores the
 * result on the class extension context.
 */
package unnamed;

import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

/**
 * Running it through a ThrowableCollector means a failure while creating instances is recorded by
 * that collector instead of escaping.
 */
public final class TestInstancesInitializer implements ThrowableCollector.Executable {
    public final JupiterEngineExecutionContext context;
    public final ThrowableCollector collector;
    public final ClassExtensionContext testContext;

    public TestInstancesInitializer(JupiterEngineExecutionContext context, ThrowableCollector collector, ClassExtensionContext testContext) {
        this.context = context;
        this.collector = collector;
        this.testContext = testContext;
    }

    @Override
    public final void execute() {
        ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.executableInvoker;
        // The same collector is handed to the provider, so failures raised inside it are gathered
        // with the rest.
        TestInstances testInstances = this.context.getTestInstancesProvider().getTestInstances(this.context.getExtensionRegistry(), this.collector);
        // testInstances stays unset if getTestInstances throws.
        this.testContext.testInstances = testInstances;
    }
}
