/*
 * Predicate that matches only raw types; the stateless class offers one shared instance for reuse.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class RawTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType) = it is RawType

    companion object {
        val instance = RawTypeFilter()
    }
}
