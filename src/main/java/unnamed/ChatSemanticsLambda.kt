/*
 * Runs one of three callbacks picked by kind. Kind 0 logs a participant-returned chat event, kind
 * 1 hides a semantics node from accessibility services, and any other kind only type-checks its
 * argument.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log

class ChatSemanticsLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val it = p1 as Event
            Jet2Log.Log.d("ChatViewModel", "onParticipantReturned: $it")
            Unit
        }
        1 -> run {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.invisibleToUser()
            Unit
        }
        else -> run {
            // The cast still throws ClassCastException when the argument is not a semantics
            // receiver, even though nothing else happens.
            p1 as SemanticsPropertyReceiver
            Unit
        }
    }
}
