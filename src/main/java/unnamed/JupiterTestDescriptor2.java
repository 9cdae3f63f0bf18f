/*
 * An extension context that is not tied to any test class, method, instance, annotated element,
 * lifecycle or failure. Each of those getters returns an empty Optional. It passes its parent,
 * listener, descriptor and configuration to the base context and takes its execution mode from the
 * descriptor it wraps.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.engine.EngineExecutionListener;
import org.junit.platform.engine.support.descriptor.AbstractTestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class JupiterTestDescriptor2 extends DescriptorExtensionContext<JupiterTestDescriptor> {

    public JupiterTestDescriptor2(ExtensionContext parent, EngineExecutionListener engineExecutionListener, AbstractTestDescriptor testDescriptor, JupiterConfiguration configuration) {
        super(parent, engineExecutionListener, testDescriptor, configuration);
    }

    /**
     * Extensions that query this context find nothing to reflect on, so every test-specific lookup
     * must handle the empty case.
     */
    public Optional<Class<?>> getTestClass() {
        return Optional.empty();
    }

    public Optional<Method> getTestMethod() {
        return Optional.empty();
    }

    public Optional<Object> getTestInstance() {
        return Optional.empty();
    }

    public Optional<TestInstances> getTestInstances() {
        return Optional.empty();
    }

    /**
     * The result stays empty even after a failure, so this context never reports an execution
     * exception.
     */
    public Optional<Throwable> getExecutionException() {
        return Optional.empty();
    }

    public Optional<AnnotatedElement> getElement() {
        return Optional.empty();
    }

    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        return Optional.empty();
    }

    @Override
    public Node.ExecutionMode getExecutionMode3() {
        // The descriptor passed to the constructor must be a JupiterTestDescriptor, or this cast
        // throws ClassCastException the first time the mode is read.
        return ((JupiterTestDescriptor) testDescriptor).getExecutionMode();
    }
}
