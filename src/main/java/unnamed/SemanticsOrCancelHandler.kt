/*
 * Acts as a one-argument callback that casts first, second and the argument to whatever types the
 * chosen mode needs. A mode that does not match its arguments fails with a ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

// Mode 0 sets a content description from two texts; any other mode cancels the job and forwards the constraints state.
class SemanticsOrCancelHandler(val mode: Int, val first: Any?, val second: Any?) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // For example, first "Flight" and second "Status" give the description "Flight
                // Status text".
                val firstText = first as String
                val lastText = second as String
                (it as SemanticsPropertyReceiver).contentDescription = "${firstText} ${lastText} text"
            }
            else -> {
                val job = first as Job
                @Suppress("UNCHECKED_CAST")
                val channel: SendChannel<ConstraintsState> = second as ProducerScope<ConstraintsState>
                val state = it as ConstraintsState
                // The job is cancelled before the state is sent. trySend does not suspend, and its
                // result is ignored.
                job.cancel()
                channel.trySend(state)
            }
        }
    }
}
