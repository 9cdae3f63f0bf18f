/*
 * Supplies an identity function over KotlinType: invoke returns its argument unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Returns the type unchanged.
 */
object KotlinTypeIdentity : Function1<KotlinType, KotlinType> {
    override fun invoke(type: KotlinType): KotlinType {
        return type
    }
}
