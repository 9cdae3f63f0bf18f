/*
 * ThrowableCollector executable that runs a method on a test instance through
 * ClassBasedTestDescriptor.m.invoke, passing the extension context and registry. Any Throwable is
 * passed to JupiterTestDescriptor.b together with the registry's
 * LifecycleMethodExecutionExceptionHandler extensions and a LifecycleExceptionHandlerCall built
 * from the same context.
 */
package unnamed;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class TestMethodExecutable implements ThrowableCollector.Executable {
    public final ExtensionContext context;
    public final Method method;
    public final Object testInstance;
    public final ExtensionRegistry registry;

    /**
     * Only the method, instance, context and registry are stored; the descriptor argument is not
     * kept.
     */
    public TestMethodExecutable(ClassBasedTestDescriptor classBasedTestDescriptor, Method method, Object testInstance, ExtensionContext context, MutableExtensionRegistry registry) {
        this.method = method;
        this.testInstance = testInstance;
        this.context = context;
        this.registry = registry;
    }

    @Override // org.junit.platform.engine.support.hierarchical.ThrowableCollector.Executable
    public final void execute() {
        try {
            // ofVoidMethod wraps a new Invoker, so the invoked method's return value is discarded.
            ClassBasedTestDescriptor.m.invoke(this.method, this.testInstance, this.context, this.registry, ExecutableInvoker.ReflectiveInterceptorCall.ofVoidMethod(new Invoker()));
        } catch (Throwable throwable) {
            // Handlers are fetched in reversed registration order; catching Throwable routes
            // errors as well as exceptions to them.
            JupiterTestDescriptor.b(this.registry.getReversedExtensions(LifecycleMethodExecutionExceptionHandler.class), throwable, new LifecycleExceptionHandlerCall(this.context));
        }
    }
}
