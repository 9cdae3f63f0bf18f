/*
 * Sends Unit on the channel every delayMillis, waiting once before the first send, until the
 * producer is cancelled.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun ProducerScope<Unit>.ticker(delayMillis: Long) {
    delay(delayMillis)
    while (true) {
        channel.send(Unit)
        delay(delayMillis)
    }
}
