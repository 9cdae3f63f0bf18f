/*
 * Sends on each element of receiveChannel whose zero-based index and value pass transform, keeping
 * their order, until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

public suspend fun ProducerScope<Any?>.indexedChannelFilter(
	receiveChannel: ReceiveChannel<Any?>,
	transform: suspend (Int, Any?) -> Boolean
): Unit {
	var i = 0
	for (e in receiveChannel) {
		if (transform(i++, e)) {
			send(e)
		}
	}
}
