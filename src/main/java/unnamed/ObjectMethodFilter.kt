/*
 * Predicate that accepts a Java method only when memberIndex.b accepts it and the method is not an
 * Object method declared in an interface.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.isObjectMethodInInterface

class ObjectMethodFilter(val memberIndex: ClassDeclaredMemberIndex) : (JavaMethod) -> Boolean {
    override fun invoke(p1: JavaMethod) = memberIndex.b(p1) && !p1.isObjectMethodInInterface()
}
