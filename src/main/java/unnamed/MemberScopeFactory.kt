/*
 * Builds a fresh LazyJavaClassMemberScope for the captured class descriptor on each call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class MemberScopeFactory(
    private val classDescriptor: LazyJavaClassDescriptor,
) : (KotlinTypeRefiner) -> LazyJavaClassMemberScope {
    override operator fun invoke(p1: KotlinTypeRefiner): LazyJavaClassMemberScope {
        val c = classDescriptor
        // The descriptor's j, h and q go in unchanged, and the fourth argument is true only when i
        // is non-null.
        return LazyJavaClassMemberScope(c.j, c, c.h, c.i != null, c.q)
    }
}
