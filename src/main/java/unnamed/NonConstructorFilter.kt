/*
 * A predicate that accepts every declaration descriptor except constructors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object NonConstructorFilter : (DeclarationDescriptor) -> Boolean {
    override fun invoke(descriptor: DeclarationDescriptor) = descriptor !is ConstructorDescriptor
}
