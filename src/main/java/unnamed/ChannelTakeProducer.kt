/*
 * Skips the first count elements read from the channel, then sends every remaining element to the
 * producer scope until the channel ends. For example, with count 2 and a channel that yields a, b,
 * c, only c is sent.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelTakeProducer(
    private val channel: ReceiveChannel<Any>,
    private val count: Int
) {
    suspend fun produce(scope: ProducerScope<Any>) {
        var remaining = count
        // A negative count is rejected here, before the channel is read; a count of zero skips
        // nothing and forwards everything.
        require(remaining >= 0) { "Requested element count $count is less than zero." }

        if (remaining > 0) {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                if (--remaining == 0) break
            }
        }

        // The second iterator picks up after the skipped elements; if the channel ended during
        // skipping, nothing is sent.
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            scope.send(iterator.next())
        }
    }
}
