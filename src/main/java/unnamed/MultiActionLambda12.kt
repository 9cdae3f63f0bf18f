/*
 * Acts as one callback whose action depends on kind: 0 logs a chat participant-idle event, 1
 * clears a semantics content description, and any other kind prints a non-null string.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log

class MultiActionLambda12(val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as Event
                Jet2Log.Log.d("ChatViewModel", "onParticipantIdle: $event")
            }
            1 -> {
                val semantics = value as SemanticsPropertyReceiver
                // The description is set to an empty string rather than left unset.
                semantics.contentDescription = ""
            }
            else -> {
                // A null message prints nothing.
                val msg = value as String?
                if (msg != null) {
                    println(msg)
                }
            }
        }
    }
}
