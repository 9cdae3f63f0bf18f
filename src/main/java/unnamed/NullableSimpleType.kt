/*
 * Wraps a SimpleType so it always reports itself as marked nullable. replaceDelegate wraps the new
 * delegate the same way, so the nullable flag survives delegate swaps.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class NullableSimpleType(type: SimpleType) : DelegatingSimpleTypeImpl(
    type
) {
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
        NullableSimpleType(
            delegate
        )

    override fun isMarkedNullable(): Boolean = true
}
