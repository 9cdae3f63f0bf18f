/*
 * Maps a KotlinBuiltIns instance to its Unit type, as a reusable singleton function object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object UnitTypeProvider : Function1<KotlinBuiltIns, SimpleType> {
    override fun invoke(it: KotlinBuiltIns): SimpleType = it.unitType
}
