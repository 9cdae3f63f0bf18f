/*
 * Stateless predicate that accepts a Java member only when it is static.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

object StaticMemberFilter : Function1<JavaMember, Boolean> {
    override fun invoke(member: JavaMember): Boolean {
        return member.isStatic
    }
}
