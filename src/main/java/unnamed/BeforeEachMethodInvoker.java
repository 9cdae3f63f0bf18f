/*
 * Runs one before-each method against the matching test object. It looks up descriptor.h among the
 * context's required test instances. It then hands the method, that instance, the context and the
 * registry to the shared ClassBasedTestDescriptor.m invoker, wrapped as a void interceptor call.
 */
package unnamed;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.BeforeEachMethodAdapter;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.extension.ExtensionRegistry;

public final class BeforeEachMethodInvoker implements BeforeEachMethodAdapter {
public final ClassBasedTestDescriptor descriptor;
public final Method method;

public BeforeEachMethodInvoker(ClassBasedTestDescriptor descriptor, Method method) {
    this.descriptor = descriptor;
    this.method = method;
}

@Override // org.junit.jupiter.engine.execution.BeforeEachMethodAdapter
public final void invokeBeforeEachMethod(
        ExtensionContext extensionContext, ExtensionRegistry extensionRegistry) {
    ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.m;
    VoidMethodCall voidMethodCall = new VoidMethodCall();
    // The lookup finishes before invoke is reached. If no instance matches, orElseThrow fails
    // through the supplier built from this method, and the method never runs.
    Object testInstance =
            extensionContext
                    .getRequiredTestInstances()
                    .findInstance(this.descriptor.h)
                    .orElseThrow(new MissingInstanceException(this.method));
    executableInvoker.invoke(
            this.method,
            testInstance,
            extensionContext,
            extensionRegistry,
            ExecutableInvoker.ReflectiveInterceptorCall.ofVoidMethod(voidMethodCall));
}
}
