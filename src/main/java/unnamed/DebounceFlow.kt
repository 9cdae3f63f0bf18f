/*
 * Debounces a flow. A producer coroutine copies the source into a channel. The loop holds the
 * latest value and emits it only if no newer value arrives within the timeout that timeoutSelector
 * gives for it. Nulls travel as NULL, so a null lastForwarded means nothing is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceFlow<T>(
    private val timeoutSelector: (T) -> Long,
    private val source: Flow<T>,
) : suspend (CoroutineScope, FlowCollector<T>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<T>) {
        // null values travel through the channel as NULL; DONE marks the end of the source
        val channel = scope.produce<Any> {
            source.collect {
                send(it ?: NULL)
            }
        }
        var lastForwarded: Any? = null
        while (!(lastForwarded === DONE)) {
            var timeout = 0L
            if (lastForwarded != null) {
                timeout = timeoutSelector(unNull(lastForwarded))
                require(timeout >= 0) { "Debounce timeout should not be negative" }
                // With a zero timeout the value is emitted at once, so the select below only waits
                // for the next element.
                if (timeout == 0L) {
                    collector.emit(unNull(lastForwarded))
                    lastForwarded = null
                }
            }

            select<Unit> {
                if (lastForwarded != null)
                    onTimeout(timeout) {
                        collector.emit(unNull(lastForwarded))
                        lastForwarded = null
                    }

                // A new element replaces the pending one, which is dropped. For example, with
                // values at 0 ms and 50 ms and a 100 ms timeout, only the second is emitted, at
                // 150 ms.
                channel.onReceiveCatching { rv ->
                    if (rv.isSuccess)
                        lastForwarded = rv.getOrThrow()
                    else {
                        // A failed source rethrows its cause. A normal close flushes the pending
                        // value and ends the loop.
                        rv.exceptionOrNull()?.run { throw this }
                        lastForwarded?.run {
                            collector.emit(unNull(this))
                        }
                        lastForwarded = DONE
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun unNull(value: Any?): T = (if (value === NULL) null else value) as T
}
