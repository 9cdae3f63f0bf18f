/*
 * Holds a channel of back events and the job that consumes them. The job is launched in the given
 * scope as soon as the holder is built, running ProgressCollectionGuard with the callback, the
 * handler and this holder.
 */
package unnamed

import androidx.activity.BackEventCompat
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ProgressFlowHolder(
    scope: CoroutineScope,
    var isActive: Boolean,
    handler: Function2<BackEventCompat, Continuation<Unit>, Any?>,
    backProgressCallback: BackProgressCallback
) {

    /**
     * With SUSPEND overflow, senders wait when the buffer is full instead of dropping events.
     */
    val backEvents = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)

    val job: Job = scope.launch(block = ProgressCollectionGuard(backProgressCallback, handler, this, null))

    /**
     * Cancels the channel first, so further sends fail, and then stops the consuming job.
     */
    fun cancel() {
        val cause = CancellationException("onBack cancelled")
        backEvents.cancel(cause)
        job.cancel()
    }
}
