/*
 * Casts a declaration to a callable descriptor and returns its type parameters as a lazy sequence.
 * A declaration that is not callable throws ClassCastException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

object TypeParametersAsSequence : (DeclarationDescriptor) -> Sequence<TypeParameterDescriptor> {
    override fun invoke(p1: DeclarationDescriptor): Sequence<TypeParameterDescriptor> {
        return (p1 as CallableDescriptor).typeParameters.asSequence()
    }
}
