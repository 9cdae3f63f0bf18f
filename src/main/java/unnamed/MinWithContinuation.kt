/*
 * Holds the suspended state of ChannelsKt.minWith. The channel, its iterator, the comparator and
 * the minimum so far are kept in fields so they survive each suspension, and label records where
 * to resume.
 */
package unnamed

import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class MinWithContinuation<E>(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var channel: ReceiveChannel<E>? = null
    @JvmField var iterator: ChannelIterator<E>? = null
    @JvmField var comparator: Comparator<E>? = null
    @JvmField var minValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells minWith it is being resumed with this object, not
        // started afresh, so it is given null for its other arguments.
        label = label or Integer.MIN_VALUE
        return ChannelsKt.minWith(null, null, this)
    }
}
