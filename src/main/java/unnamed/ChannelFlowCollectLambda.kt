/*
 * Wraps a channel flow operator as a suspending function that, given a collector, delegates
 * straight to the operator's flowCollect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class ChannelFlowCollectLambda (private val operator: ChannelFlowOperator<Any?, Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = operator.flowCollect(collector)
}
