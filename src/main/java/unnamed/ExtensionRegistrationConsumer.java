/*
 * Consumer that registers each accepted method's extensions into the mutable extension registry
 * captured at construction. The same registry receives every method passed in, so extensions from
 * all of them accumulate there.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;

public final class ExtensionRegistrationConsumer implements Consumer {
    public final MutableExtensionRegistry registry;

    public ExtensionRegistrationConsumer(MutableExtensionRegistry mutableExtensionRegistry) {
        this.registry = mutableExtensionRegistry;
    }

    @Override
    public final void accept(Object obj) {
        // Any element that is not a Method fails here with a ClassCastException.
        Method method = (Method) obj;
        ExecutableInvoker invoker = ClassBasedTestDescriptor.m;
        MethodExtensionRegistrar.registerExtensions(this.registry, method);
    }
}
