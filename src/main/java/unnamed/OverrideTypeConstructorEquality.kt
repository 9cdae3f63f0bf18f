/*
 * Supplies the type-constructor equality rule used when checking whether two callables match as
 * overrides. Equal constructors always match. Otherwise a match is possible only when both
 * constructors declare type parameters. Those are compared by DescriptorEquivalenceForOverrides,
 * with the two callables bound into an OverrideEqualityContext and allowTypeParameters passed
 * through.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

class OverrideTypeConstructorEquality(
    private val first: CallableDescriptor,
    private val second: CallableDescriptor,
    private val allowTypeParameters: Boolean
) : KotlinTypeChecker.TypeConstructorEquality {
    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        val first = first
        val second = second
        val allowTypeParameters = allowTypeParameters
        if (c1 == c2) {
            return true
        }
        val declarationDescriptor1 = c1.declarationDescriptor
        val declarationDescriptor2 = c2.declarationDescriptor
        return if (declarationDescriptor1 is TypeParameterDescriptor && declarationDescriptor2 is TypeParameterDescriptor) {
            val overrides = DescriptorEquivalenceForOverrides
            val k = OverrideEqualityContext(0, first, second)
            overrides.areTypeParametersEquivalent(
                declarationDescriptor1,
                declarationDescriptor2,
                allowTypeParameters,
                k
            )
        } else {
            // Any other pair of distinct constructors, such as two different classes or a class
            // set against a type parameter, is unequal.
            false
        }
    }
}
