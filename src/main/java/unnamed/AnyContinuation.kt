/*
 * Holds the suspended state of a ChannelsKt.any call, so that resuming re-enters that function
 * with the saved label, result and channel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class AnyContinuation<E>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var channel: ReceiveChannel<E>? = null

    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit on label marks a resumption rather than a fresh call.
        this.label = this.label or Integer.MIN_VALUE
        return ChannelsKt.any(null, this)
    }
}
