/*
 * Frame for a suspended single over a ReceiveChannel, which keeps the channel and the element seen
 * so far across suspension points.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.single

public class ChannelSingleContinuation<E>(completion: Continuation<*>?) : ContinuationImpl(completion) {
    public var element: Any? = null

    public var channel: ReceiveChannel<E>? = null

    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label lets single pick up this frame and continue instead of
        // starting over.
        this.label = this.label or Integer.MIN_VALUE
        return single(null, this)
    }
}
