/*
 * Emits the block's result for the first two values of the array to the collector; an array with
 * fewer than two values throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineCollectSuspend(private val block : suspend (Any?,Any?) -> Any?) : suspend (FlowCollector<Any?>, Array<out Any?>) -> Unit
{
    override suspend operator fun invoke(p1: FlowCollector<Any?>, p2: Array<out Any?>) {
        p1.emit(block(p2[0],p2[1]))
    }
}
