/*
 * Pairs each element of receiveChannel with the next element of otherChannel and sends operation's
 * result; once otherChannel is exhausted, the remaining elements are drained without sending.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

public suspend fun ProducerScope<Any?>.channelZipProducer(
	otherChannel: ReceiveChannel<Any?>,
	receiveChannel: ReceiveChannel<Any?>,
	operation: (Any?, Any?) -> Any?
): Unit {
	val otherIterator = otherChannel.iterator()
	// receiveChannel is consumed (cancelled) once iteration ends or fails
	receiveChannel.consumeEach { element ->
		if (!otherIterator.hasNext()) return@consumeEach
		send(operation(element, otherIterator.next()))
	}
}
