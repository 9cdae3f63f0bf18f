package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Emits everything the flow produces in the given scope to the collector. */
public class ChannelFlowCollector<T>(
  private val collector: FlowCollector<T>,
  private val flow: ChannelFlow<T>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // produceImpl starts producing in scope; emitAll drains the channel until it closes,
    // suspending meanwhile.
    collector.emitAll(flow.produceImpl(scope))
  }
}
