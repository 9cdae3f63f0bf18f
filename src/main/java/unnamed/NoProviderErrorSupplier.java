/*
 * Builds, only when asked, the error message for the case where no
 * TestTemplateInvocationContextProvider produced a non-empty stream.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.engine.descriptor.TestTemplateTestDescriptor;

public final class NoProviderErrorSupplier implements Supplier {
    public final List providers;

    public NoProviderErrorSupplier(List list) {
        this.providers = list;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        String str = TestTemplateTestDescriptor.SEGMENT_TYPE;
        // Each provider is mapped through ProviderNameFunction and joined as a bracketed,
        // comma-separated list; for example, two names A and B give [A, B], and an empty list
        // gives [].
        return StringBuilderUtils.appendAndBuild(new StringBuilder("None of the supporting TestTemplateInvocationContextProviders "),
                (String) this.providers.stream().map(new ProviderNameFunction()).collect(Collectors.joining(", ", "[", "]")),
                " provided a non-empty stream");
    }
}
