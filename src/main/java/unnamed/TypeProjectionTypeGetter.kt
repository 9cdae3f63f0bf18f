/*
 * Each call asks the captured TypeProjection for its KotlinType again rather than storing it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class TypeProjectionTypeGetter(
    private val typeProjection: TypeProjection,
) : () -> KotlinType {
    override operator fun invoke(): KotlinType = typeProjection.getType()
}
