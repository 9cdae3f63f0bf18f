/*
 * Keeps the suspended state of a call to the channel none operation so that the call can be
 * resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelNoneContinuation<E>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var channel: ReceiveChannel<*>? = null

    /**
     * Stores the resume value and sets the sign bit of label, which marks this as a re-entry with
     * this continuation. It then calls none again to continue.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ChannelsKt.none(null as ReceiveChannel<Any?>?, this)
    }
}
