/*
 * Applies transform to value and emits the result to this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.transformEmit(value: Any?, transform: suspend (Any?) -> Any?): Unit = emit(transform(value))
