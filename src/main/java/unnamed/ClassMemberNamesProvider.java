/*
 * Lazily supplies one list of names from a Java class member scope: its function names first, then
 * its variable names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public final class ClassMemberNamesProvider implements Function0 {
    public final LazyJavaClassMemberScope scope;

    public ClassMemberNamesProvider(LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int ignored = LazyJavaClassMemberScope.u;
        LazyJavaScope memberScope = this.scope;
        // CollectionsKt.plus builds a new list with the variable names appended after the function
        // names; a name in both groups appears twice.
        return CollectionsKt.plus(memberScope.getFunctionNames(), (Iterable) memberScope.getVariableNames());
    }
}
