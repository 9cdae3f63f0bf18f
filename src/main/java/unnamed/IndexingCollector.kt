/*
 * Wraps each emitted value with a running index before passing it downstream, so the collected
 * items arrive as IndexedValue pairs.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class IndexingCollector<T>(
    public val `$downstream`: FlowCollector<IndexedValue<T>>,
    public val `$index`: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The shared counter is post-incremented, so the first value gets 0 and the next call sees
        // 1.
        val index = `$index`.element++
        // The counter turns negative once it has passed Int.MAX_VALUE
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        `$downstream`.emit(IndexedValue(index, value))
    }
}
