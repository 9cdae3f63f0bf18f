// getOrCreateKotlinClass is internal to kotlin-reflect
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.getOrCreateKotlinClass

object ClassToKTypeMapper : (Class<*>) -> KType {
    override fun invoke(cls: Class<*>): KType {
        // Builds a nullable KType with no type arguments or annotations, so the Class for String
        // yields String?.
        return getOrCreateKotlinClass(cls).createType(emptyList(), true, emptyList())
    }
}
