/*
 * Consumer applied to each lifecycle Method of a test class. For each one it wraps the method,
 * test instance, extension context and registry in a LifecycleMethodInvocation and runs it through
 * the ThrowableCollector, so a failure is collected rather than thrown and the remaining methods
 * in the same pass still run.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class ExtensionInvocationConsumer implements Consumer {
    public final ThrowableCollector throwableCollector;
    public final Object testInstance;
    public final ExtensionContext extensionContext;
    public final ClassBasedTestDescriptor descriptor;
    /**
     * Holds the MutableExtensionRegistry passed in, typed as the read-only interface.
     */
    public final ExtensionRegistry extensionRegistry;

    public ExtensionInvocationConsumer(ClassBasedTestDescriptor descriptor, ThrowableCollector throwableCollector, Object testInstance, ExtensionContext context, MutableExtensionRegistry extensionRegistry) {
        this.descriptor = descriptor;
        this.throwableCollector = throwableCollector;
        this.testInstance = testInstance;
        this.extensionContext = context;
        this.extensionRegistry = extensionRegistry;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object element) {
        Method method = (Method) element;
        ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.m;
        // A fresh invocation per method, while the instance, context and registry are shared by
        // every method this consumer receives.
        LifecycleMethodInvocation invocation = new LifecycleMethodInvocation(descriptor, method, testInstance, extensionContext, extensionRegistry);
        throwableCollector.execute(invocation);
    }
}
