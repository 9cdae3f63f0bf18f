/*
 * Tests whether a type's constructor is declared by a type-alias parameter, and answers false when
 * the constructor has no declaration descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

internal object TypeAliasParameterPredicate : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.constructor.declarationDescriptor?.let { TypeUtilsKt.isTypeAliasParameter(it) } ?: false
    }
}
