/*
 * Links a Kotlin type to its parent node; a null parent ends the chain.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class TypeNode(val type: KotlinType, val parent: TypeNode?)
