/*
 * Holds a scope and asks it for its function names only when invoked; each call computes the names
 * again, with nothing cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/**
 * Computes the function names of a {@link LazyJavaScope}.
 * */
public final class FunctionNamesProvider implements Function0 {
    public final LazyJavaScope scope;

    public FunctionNamesProvider(LazyJavaScope lazyJavaScope) {
        this.scope = lazyJavaScope;
    }

    public final Object invoke() {
         return this.scope.computeFunctionNames(DescriptorKindFilter.FUNCTIONS, null);
    }
}
