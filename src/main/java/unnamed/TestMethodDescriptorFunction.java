/*
 * Function that turns each test Method into a TestDescriptor, using the factory, test class,
 * configuration and parent descriptor fixed at construction, so the same context is reused for
 * every method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.engine.TestDescriptor;

public final class TestMethodDescriptorFunction
implements Function {
    public final TestMethodResolution.DescriptorFactory invocationFactory;
    public final TestDescriptor parentDescriptor;
    public final Class testClass;
    public final JupiterConfiguration configuration;

    public TestMethodDescriptorFunction(TestMethodResolution.DescriptorFactory invocationFactory, TestDescriptor testDescriptor, Class testClass, JupiterConfiguration jupiterConfiguration) {
        this.invocationFactory = invocationFactory;
        this.parentDescriptor = testDescriptor;
        this.testClass = testClass;
        this.configuration = jupiterConfiguration;
    }

    @Override
    public final Object apply(Object object) {
        Method method = (Method)object;
        // createDescriptor takes the parent descriptor last, after the configuration, unlike the
        // constructor's order.
        return TestMethodResolution.DescriptorFactory.createDescriptor(this.invocationFactory, this.testClass, method, this.configuration, this.parentDescriptor);
    }
}
