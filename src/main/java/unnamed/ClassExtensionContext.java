/*
 * Supplies JUnit Jupiter extensions with the context of one test class. The element and the test
 * class both come from the class descriptor, and the lifecycle and throwable collector are fixed
 * at construction. Test instances are filled in later through the public field. Method details are
 * always empty here, and the execution exception and instances are read afresh on each call, so
 * results change as the class runs.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Optional;

import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.platform.engine.EngineExecutionListener;
import org.junit.platform.engine.support.hierarchical.Node;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class ClassExtensionContext extends DescriptorExtensionContext<ClassBasedTestDescriptor> {
    public final TestInstance.Lifecycle lifecycle;
    public final ThrowableCollector throwableCollector;

    /**
     * Null until assigned after construction; while null, both instance getters return empty.
     */
    public TestInstances testInstances;

    public ClassExtensionContext(ExtensionContext extensionContext, EngineExecutionListener engineExecutionListener, ClassBasedTestDescriptor classBasedTestDescriptor, TestInstance.Lifecycle lifecycle, JupiterConfiguration jupiterConfiguration, ThrowableCollector throwableCollector) {
        super(extensionContext, engineExecutionListener, classBasedTestDescriptor, jupiterConfiguration);
        this.lifecycle = lifecycle;
        this.throwableCollector = throwableCollector;
    }

    @Override
    public Optional<AnnotatedElement> getElement() {
        return Optional.of(((ClassBasedTestDescriptor) this.testDescriptor).getTestClass());
    }

    @Override
    public Optional<Class<?>> getTestClass() {
        return Optional.of(((ClassBasedTestDescriptor) this.testDescriptor).getTestClass());
    }

    @Override
    public Optional<Object> getTestInstance() {
        // For nested classes the innermost instance is the one for this class, not its enclosing
        // ones.
        return Optional.ofNullable(this.testInstances).map(TestInstances::getInnermostInstance);
    }

    @Override
    public Optional<TestInstances> getTestInstances() {
        return Optional.ofNullable(this.testInstances);
    }

    @Override
    public Optional<Method> getTestMethod() {
        return Optional.empty();
    }

    @Override
    public Optional<Throwable> getExecutionException() {
        // Empty when the collector has recorded nothing.
        return Optional.ofNullable(this.throwableCollector.getThrowable());
    }

    @Override
    public Optional<TestInstance.Lifecycle> getTestInstanceLifecycle() {
        // Optional.of throws NullPointerException here if the lifecycle passed in was null.
        return Optional.of(this.lifecycle);
    }

    @Override
    public Node.ExecutionMode getPlatformExecutionMode() {
        return ((ClassBasedTestDescriptor) this.testDescriptor).getExecutionMode();
    }
}
