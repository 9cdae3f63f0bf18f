/*
 * Tests whether a type's constructor is declared by a type alias or a type parameter. It returns
 * false for class declarations and when the declaration descriptor is null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasOrParamFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.constructor.declarationDescriptor.let { it is TypeAliasDescriptor || it is TypeParameterDescriptor }
    }
}
