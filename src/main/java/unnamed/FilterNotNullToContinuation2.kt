package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

/**
 * Sends the non-null elements of this channel to [destination].
 *
 * @param destination Destination channel.
 * @return [destination].
 */
suspend fun <E : Any, C : SendChannel<E>> ReceiveChannel<E?>.filterNotNullTo(destination: C) =
    filterNotNullTo(destination)
