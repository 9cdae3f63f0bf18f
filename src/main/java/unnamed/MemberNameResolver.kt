/*
 * Wraps a LazyJavaClassMemberScope as a (Name) -> Any? function: each call passes the name to the
 * scope's r method and returns its result unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

public class MemberNameResolver(
    private val scope: LazyJavaClassMemberScope
) : (Name) -> Any? {

    public override fun invoke(name: Name): Any? {
        return scope.r(name)
    }
}
