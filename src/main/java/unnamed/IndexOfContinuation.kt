/*
 * Holds the suspended state of a channel index search, meaning the channel, its iterator, an index
 * counter and results, and calls ChannelsKt.indexOf again with itself when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

public class IndexOfContinuation<E> (completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var result: Any? = null
    public var index: Ref.IntRef? = null
    public var channel: ReceiveChannel<E>? = null
    public var iterator: ChannelIterator<E>? = null
    var latestResult: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.latestResult = result
        // ORing with Int.MIN_VALUE sets the highest bit of label and leaves the lower bits as they
        // were.
        this.label = label or Int.MIN_VALUE
        // The first two arguments are null and this object is passed as the continuation, so
        // resuming goes back into indexOf.
        return ChannelsKt.indexOf(
            null, null, this
        )
    }
}
