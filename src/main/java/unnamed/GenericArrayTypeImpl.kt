/*
 * Reflection GenericArrayType for a given element type, whose type name is the element's name
 * followed by "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType, Type {

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${elementType.typeToString()}[]"

    override fun hashCode(): Int = elementType.hashCode()

    /**
     * Equal to any GenericArrayType with an equal component type, which matches how hashCode is
     * computed.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && elementType == other.genericComponentType

    override fun toString(): String = typeName
}
