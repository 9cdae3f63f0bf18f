/*
 * Frame for a suspended count over a ReceiveChannel: the channel, its iterator and the running
 * total are kept in fields, so counting can resume after a receive suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

public class ChannelCountContinuation<E>(completion: Continuation<*>?) : ContinuationImpl(completion) {
    public var label: Int = 0

    public var channel: ReceiveChannel<E>? = null

    public var iterator: ChannelIterator<E>? = null

    public var counter: Ref.IntRef? = null

    public var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit on label tells count that it is resuming with this frame.
        this.label = this.label or Integer.MIN_VALUE
        return count(null, this)
    }
}
