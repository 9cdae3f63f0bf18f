/*
 * A predicate on unwrapped reflection types that returns true only when the type's classifier is
 * the JVM FunctionN class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameOrNull
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object FunctionTypeChecker : Function1<UnwrappedType, Boolean> {
    override fun invoke(p1: UnwrappedType): Boolean {
        val descriptor: ClassifierDescriptor =
            p1.constructor.declarationDescriptor ?: return false
        // The short-name comparison runs first, so the fully qualified name is only computed for
        // classes already named FunctionN; a class of that name in another package returns false.
        return (descriptor.name == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME
            .shortName()
                && descriptor.fqNameOrNull()
            .equals(JavaToKotlinClassMap.FUNCTION_N_FQ_NAME))
    }
}
