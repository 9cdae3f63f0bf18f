/*
 * Holds the suspended state of a call to ChannelsKt.first: the channel, its iterator, the last
 * result and a state word. On resume it stores the result, sets the state's sign bit and re-enters
 * first with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelFirstContinuation<E>(
    completion: Continuation<Any>?
) : ContinuationImpl(completion) {

    var channel: ReceiveChannel<E>? = null
    var iterator: ChannelIterator<E>? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = this.state or Integer.MIN_VALUE

        return ChannelsKt.first(null, this as Continuation<Any>?)
    }
}
