/*
 * Sends every value a channel-backed flow produces into a given collector, running the producer in
 * the caller's scope combined with the flow's own context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.plus

/**
 * The opt-in is required because ChannelFlow and produceImpl are internal coroutine APIs.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun CoroutineScope.ChannelFlowEmitter(createFlowCollector: FlowCollector<Any>, channelFlow:ChannelFlow<Any>): Unit =
    createFlowCollector.emitAll(channelFlow.produceImpl(this + channelFlow.context))
