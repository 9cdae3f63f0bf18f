/*
 * Mode 0 tests whether a name's direct parent is value, so value a.b matches a.b.C but not
 * a.b.c.D. Other modes require a module descriptor and return value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameFilter(
    val value: Any,
    val mode: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val fqName = p1 as FqName
                return !fqName.isRoot && fqName.parent() == value
            }
            else -> {
                p1 as ModuleDescriptor
                return value
            }
        }
    }
}
