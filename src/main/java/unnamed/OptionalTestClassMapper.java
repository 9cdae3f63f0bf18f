/*
 * A Function that resolves a test class against a fixed TestDescriptor through JUnitEngineContext
 * and wraps the result in an Optional.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;

public final class OptionalTestClassMapper implements Function {
    public final JUnitEngineContext resolver;
    public final TestDescriptor descriptor;

    public OptionalTestClassMapper(JUnitEngineContext jUnitEngineContext, TestDescriptor testDescriptor) {
        this.resolver = jUnitEngineContext;
        this.descriptor = testDescriptor;
    }

    @Override
    public final Object apply(Object obj) {
        Class cls = (Class) obj;
        // Optional.of throws NullPointerException if resolve returns null, so this mapper never
        // yields an empty Optional.
        return Optional.of(this.resolver.resolve(this.descriptor, cls));
    }
}
