/*
 * Predicate over cached list entries that returns timestamp >= entry.b. For example, timestamp 100
 * with b 100 gives true, and with b 101 gives false.
 */
package unnamed

import com.urbanairship.util.CachedList

class MaxAgeEntryFilter(
    @JvmField val timestamp: Long
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val entry = obj as CachedList.a_2<*>
        return timestamp >= entry.b
    }
}
