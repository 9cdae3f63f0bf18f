/*
 * Wraps a KotlinType converter as a function that returns the string form of the converted result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KotlinTypeStringMapper(private val converter: (KotlinType) -> Any) : (KotlinType) -> String {
        override fun invoke(type: KotlinType): String = converter(type).toString()
    }
