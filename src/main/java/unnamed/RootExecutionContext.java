/*
 * The extension context for the Jupiter engine root. No test class, method, instance, lifecycle,
 * annotated element or execution exception exists at this level, so each of those accessors
 * returns an empty Optional. Only the execution mode has a value, and it is read from the engine
 * descriptor. The constructor passes the parent context, listener, descriptor and configuration
 * straight to the base class.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.jupiter.engine.descriptor.JupiterEngineDescriptor;
import org.junit.platform.engine.EngineExecutionListener;
import org.junit.platform.engine.support.descriptor.AbstractTestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class RootExecutionContext extends DescriptorExtensionContext<JupiterEngineDescriptor> {
    @Override
    public Node.ExecutionMode getExecutionMode4() {
        // The cast holds because the type parameter fixes the descriptor to
        // JupiterEngineDescriptor.
        return ((JupiterEngineDescriptor) this.testDescriptor).getExecutionMode();
    }

    @Override
    public Optional<AnnotatedElement> getElement() {
        return Optional.empty();
    }

    @Override
    public Optional<Throwable> getExecutionException() {
        // Empty in every case, so an extension asking at engine level never gets an exception
        // here.
        return Optional.empty();
    }

    @Override
    public Optional<Class<?>> getTestClass() {
        return Optional.empty();
    }

    @Override
    public Optional<Object> getTestInstance() {
        // Extensions must treat the absent instance as normal, because the root has no test class
        // to instantiate.
        return Optional.empty();
    }

    @Override
    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        return Optional.empty();
    }

    @Override
    public Optional<TestInstances> getTestInstances() {
        // Empty like getTestInstance, so the test instances and the single test instance agree.
        return Optional.empty();
    }

    @Override
    public Optional<Method> getTestMethod() {
        return Optional.empty();
    }

    public RootExecutionContext(ExtensionContext extensionContext, EngineExecutionListener engineExecutionListener, AbstractTestDescriptor abstractTestDescriptor, JupiterConfiguration jupiterConfiguration) {
        super(extensionContext, engineExecutionListener, abstractTestDescriptor, jupiterConfiguration);
    }
}
