/*
 * Unwraps an Optional into the TestDescriptor it holds. An empty Optional makes get throw
 * NoSuchElementException.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;

public final class TestDescriptorExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return (TestDescriptor) ((Optional) obj).get();
    }
}
