package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.jupiter.api.TestClassOrder;

/**
 * Extracts the configured class orderer from a {@link TestClassOrder} annotation.
 */
public final class TestClassOrderExtractor
        implements Function<TestClassOrder, Class<? extends ClassOrderer>> {

    @Override
    public Class<? extends ClassOrderer> apply(final TestClassOrder ann) {
        // Returns the annotation's orderer class without creating an instance of it.
        return ann.value();
    }
}
