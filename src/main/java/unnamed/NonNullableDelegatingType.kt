/*
 * Wraps a simple type so it always reports itself as not marked nullable, and keeps that wrapping
 * whenever its delegate is replaced.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NonNullableDelegatingType(type: SimpleType) : DelegatingSimpleTypeImpl(type) {
    override fun isMarkedNullable(): Boolean = false

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = NonNullableDelegatingType(delegate)
}
