/*
 * Runs one lifecycle method as a ThrowableCollector executable. The stored method, instance,
 * context and registry go to ClassBasedTestDescriptor.m together with a void interceptor call
 * built from AfterAllMethodInvoker. Any Throwable is handed to JupiterTestDescriptor.b together
 * with the registry's exception handlers.
 */
package unnamed;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

/**
 * Invokes a lifecycle method and passes any thrown exception to the registered
 * {@link LifecycleMethodExecutionExceptionHandler} extensions.
 */
public final class LifecycleMethodInvocation implements ThrowableCollector.Executable {

  public final Method method;

  public final Object testInstance;

  public final ExtensionContext extensionContext;

  public final ExtensionRegistry extensionRegistry;

  public LifecycleMethodInvocation(
      ClassBasedTestDescriptor descriptor,
      Method method,
      Object testInstance,
      ExtensionContext extensionContext,
      ExtensionRegistry extensionRegistry) {
    this.method = method;

    this.testInstance = testInstance;
    this.extensionContext = extensionContext;
    this.extensionRegistry = extensionRegistry;
  }

  @Override
  public final void execute() {
    // Catching Throwable rather than Exception sends errors and assertion failures to the handlers
    // as well.
    try {
      ClassBasedTestDescriptor.m.invoke(
          this.method,
          this.testInstance,
          this.extensionContext,
          this.extensionRegistry,
          ExecutableInvoker.ReflectiveInterceptorCall.ofVoidMethod(new AfterAllMethodInvoker()));
    } catch (Throwable t) {
      LifecycleExceptionHandlerCall handlerCall = new LifecycleExceptionHandlerCall(this.extensionContext);
      // Handlers are taken in reverse registration order, and the handler call is bound to the
      // same extension context that was used for the invocation.
      JupiterTestDescriptor.b(
          this.extensionRegistry.getReversedExtensions(LifecycleMethodExecutionExceptionHandler.class),
          t,
          handlerCall);
    }
  }

}
