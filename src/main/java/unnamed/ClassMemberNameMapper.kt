/*
 * Wraps a member scope as a function that passes each Name to the scope's q method and returns its
 * result.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassMemberNameMapper(private val scope: LazyJavaClassMemberScope) : Function1<Name, Any?> {
    override fun invoke(it: Name): Any? {
        LazyJavaClassMemberScope.u
        return scope.q(it)
    }
}
