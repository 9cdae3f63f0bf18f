/*
 * Turns each JUnit test template invocation context into an optional invocation descriptor under a
 * template descriptor. A shared AtomicInteger numbers invocations starting at 1, and that number
 * becomes a test-template-invocation segment of the unique id. The template's dynamic descendant
 * filter then decides whether a descriptor is created.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.junit.jupiter.api.extension.TestTemplateInvocationContext;
import org.junit.jupiter.engine.descriptor.TestTemplateInvocationTestDescriptor;
import org.junit.jupiter.engine.descriptor.TestTemplateTestDescriptor;
import org.junit.platform.engine.UniqueId;

public final class TemplateInvocationDescriptorFactory implements Function {
    public final TestTemplateTestDescriptor descriptor;
    public final AtomicInteger invocationCounter;

    public TemplateInvocationDescriptorFactory(TestTemplateTestDescriptor testTemplateTestDescriptor, AtomicInteger atomicInteger) {
        this.descriptor = testTemplateTestDescriptor;
        this.invocationCounter = atomicInteger;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        TestTemplateInvocationContext invocationContext = (TestTemplateInvocationContext) obj;
        String segmentType = TestTemplateTestDescriptor.SEGMENT_TYPE;
        // The counter advances even for invocations the filter rejects, so numbers follow
        // position: if #2 is rejected, the next invocation is still #3.
        int incrementAndGet = this.invocationCounter.incrementAndGet();
        UniqueId append = this.descriptor.getUniqueId().append("test-template-invocation", "#" + incrementAndGet);
        if (!this.descriptor.getDynamicDescendantFilter().test(append)) {
            // An empty Optional means no descriptor is created for this invocation.
            return Optional.empty();
        }
        // The descriptor gets the same index used in its id, along with the template's test class,
        // test method and field e.
        return Optional.of(new TestTemplateInvocationTestDescriptor(append, this.descriptor.getTestClass(), this.descriptor.getTestMethod(), invocationContext, incrementAndGet, this.descriptor.e));
    }
}
