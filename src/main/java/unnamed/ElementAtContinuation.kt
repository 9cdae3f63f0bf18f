/*
 * Receives index + 1 elements and returns the last one, consuming the channel; it throws if the
 * channel closes first.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

suspend fun <E> elementAt(
    channel: ReceiveChannel<E>,
    index: Int
): E {
    return channel.elementAt(index)
}
