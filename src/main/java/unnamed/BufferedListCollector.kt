/*
 * Groups incoming values into lists of chunkSize and emits each full list downstream, while the
 * shared buffer holds any partial list between calls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BufferedListCollector<T>(
    val buffer: Ref.ObjectRef<ArrayList<T>?>,
    val chunkSize: Int,
    val downstream: FlowCollector<List<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        var list = buffer.element
        if (list == null) {
            list = ArrayList(chunkSize)
            buffer.element = list
        }
        list.add(value)
        if (list.size == chunkSize) {
            downstream.emit(list)
            // Clearing the buffer makes the next value start a fresh list instead of growing the
            // emitted one.
            buffer.element = null
        }
    }
}
