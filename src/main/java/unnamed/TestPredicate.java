/*
 * Predicate whose test is chosen by kind and whose target is typed to match.
 */
package unnamed;

import java.util.function.Predicate;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestTemplateInvocationContextProvider;
import org.junit.jupiter.engine.descriptor.TestTemplateTestDescriptor;

public final class TestPredicate implements Predicate {
    public final int kind;
    /**
     * A ChecklistTaskFilter, a String name or an ExtensionContext, depending on kind.
     */
    public final Object target;

    public TestPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Delegates to the filter, whose result must be a Boolean.
                return ((Boolean) ((ChecklistTaskFilter) this.target).invoke(obj)).booleanValue();
            case 1:
                String candidate = (String) obj;
                String name = (String) this.target;
                // Matches the name itself or any dotted parent: name com.foo.Bar matches com.foo
                // but not com.fo.
                return name.equals(candidate) || name.startsWith(candidate.concat("."));
            default:
                String segmentType = TestTemplateTestDescriptor.SEGMENT_TYPE;
                // Asks each provider whether it supports the template in the target context.
                return ((TestTemplateInvocationContextProvider) obj).supportsTestTemplate((ExtensionContext) this.target);
        }
    }
}
