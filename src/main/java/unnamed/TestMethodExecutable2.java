/*
 * The Executable that a ThrowableCollector runs for one test method. It invokes the method on the
 * required test instance through TestMethodTestDescriptor.m, and if anything is thrown, hands it
 * to the registered TestExecutionExceptionHandler extensions through JupiterTestDescriptor.b.
 */
package unnamed;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestExecutionExceptionHandler;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.jupiter.engine.descriptor.TestMethodTestDescriptor;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.platform.commons.util.UnrecoverableExceptions;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class TestMethodExecutable2 implements ThrowableCollector.Executable {
    public final TestMethodTestDescriptor descriptor;
    public final ExtensionContext extensionContext;
    public final JupiterEngineExecutionContext executionContext;

    public TestMethodExecutable2(TestMethodTestDescriptor testMethodTestDescriptor,
                         ExtensionContext extensionContext,
                         JupiterEngineExecutionContext engineExecutionContext) {
        this.descriptor = testMethodTestDescriptor;
        this.extensionContext = extensionContext;
        this.executionContext = engineExecutionContext;
    }

    @Override
    public final void execute() {
        String segment = TestMethodTestDescriptor.SEGMENT_TYPE;

        try {
            Method testMethod = this.descriptor.getTestMethod();
            // getRequiredTestInstance throws when the context has no test instance, so that case
            // also reaches the catch block.
            Object requiredTestInstance = this.extensionContext.getRequiredTestInstance();
            TestMethodTestDescriptor.m.invoke(
                    testMethod,
                    requiredTestInstance,
                    this.extensionContext,
                    this.executionContext.getExtensionRegistry(),
                    this.descriptor.l
            );
        } catch (Throwable throwable) {
            // Unrecoverable errors such as OutOfMemoryError are rethrown at once and never reach
            // the exception handlers.
            UnrecoverableExceptions.rethrowIfUnrecoverable(throwable);
            ExtensionRegistry registry = this.executionContext.getExtensionRegistry();
            AnimatableViewStarter starter = new AnimatableViewStarter(this.extensionContext);
            // Handlers come from getReversedExtensions, so the most recently registered handler is
            // tried first; an AnimatableViewStarter wrapping the extension context is passed along
            // with them.
            JupiterTestDescriptor.b(
                    registry.getReversedExtensions(TestExecutionExceptionHandler.class),
                    throwable,
                    starter
            );
        }
    }
}
