/*
 * Maps an IndexedValue to its value and drops the index; any other argument fails the cast.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.functions.Function1

class IndexedValueExtractor : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val entry: IndexedValue<Any?> = p1 as IndexedValue<Any?>
        return entry.value
    }
}
