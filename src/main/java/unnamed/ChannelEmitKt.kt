@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

// Emits every element of the channel; when consume is set the channel is cancelled afterwards with the failure cause, if any.
suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
  // Throws at once if the collecting coroutine is already cancelled.
  collector.ensureActive();
  var cause: Throwable? = null;
  try {
    val iterator = channel.iterator();
    while (iterator.hasNext()) {
      collector.emit(iterator.next());
    }
  } catch (e: Throwable) {
    // Kept so the finally block hands this failure to cancelConsumed; a normal finish passes null.
    cause = e;
    throw e;
  } finally {
    if (consume) channel.cancelConsumed(cause);
  }
}
