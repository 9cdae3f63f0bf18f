/*
 * Continuation for a suspended ReceiveChannel.last call. channel, iterator and state keep the
 * iteration between suspensions, and invokeSuspend re-enters last with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.last

class LastChannelContinuation<E>(continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField var channel: ReceiveChannel<E>? = null
    @JvmField var iterator: ChannelIterator<E>? = null
    @JvmField var state: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption of the suspended call
        label = label or Int.MIN_VALUE
        // The extension is cast to a raw (receiver, continuation) function, so last can be called
        // with a null receiver and this continuation.
        val last = ReceiveChannel<E>::last as (ReceiveChannel<E>?, Continuation<Any?>) -> Any?
        return last(null, this)
    }
}
