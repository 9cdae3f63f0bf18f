/*
 * Keeps the saved locals of a suspended toChannel call, which sends the elements of source into
 * destination, so the copy can go on from the same element after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toChannel

// Suspension state of toChannel: the channels, the iterator, the last result and the label.
class ToChannelContinuation<E, C : SendChannel<in E>>(
  continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

  var destination: SendChannel<*>? = null
  var source: ReceiveChannel<*>? = null
  var iterator: ChannelIterator<*>? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result;
    // Setting the sign bit of label marks a resume, so the re-entered toChannel reuses this state.
    this.label = this.label or Int.MIN_VALUE;
    val toChannelFunction: suspend ReceiveChannel<Any?>.(SendChannel<Any?>) -> SendChannel<Any?> = ReceiveChannel<Any?>::toChannel;
    // Receiver and argument are null because the resumed call reads them from this object.
    return (toChannelFunction as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this);
  }
}
