/*
 * Suspends until the channel accepts the stored value; the scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class ChannelSendLambda(val `$this_send`: SendChannel<Any?>, val `$value`: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$this_send`.send(`$value`)
    }
}
