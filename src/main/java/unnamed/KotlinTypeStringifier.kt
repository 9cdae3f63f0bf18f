/*
 * Function object that turns a Kotlin reflection type into its toString text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeStringifier :(KotlinType) -> String{
	override fun invoke(type:KotlinType) =type.toString()
}
