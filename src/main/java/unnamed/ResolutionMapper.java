/*
 * Maps a class-based test descriptor to an exact selector-resolver match. The match carries a
 * TestSelectorSupplier built from the resolver, the test class and the chain of classes enclosing
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.platform.engine.support.discovery.SelectorResolver;

public final class ResolutionMapper implements Function {
    public final TestClassResolver resolver;

    public ResolutionMapper(TestClassResolver testClassResolver) {
        this.resolver = testClassResolver;
    }

    @Override
    public final Object apply(Object obj) {
        ClassBasedTestDescriptor classBasedTestDescriptor = (ClassBasedTestDescriptor) obj;
        Class testClass = classBasedTestDescriptor.getTestClass();
        // The chain is a new list, so the descriptor's own list stays unchanged: first the
        // enclosing classes in the order the descriptor reports them, then the test class last.
        ArrayList arrayList = new ArrayList(classBasedTestDescriptor.getEnclosingTestClasses());
        arrayList.add(testClass);
        return SelectorResolver.Resolution.match(SelectorResolver.Match.exact(classBasedTestDescriptor, new TestSelectorSupplier(this.resolver, testClass, arrayList)));
    }
}
