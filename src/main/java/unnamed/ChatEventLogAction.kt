package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log

/**
 * Depending on [kind], logs an invited participant event at debug level,
 * marks semantics as invisible to the user, or leaves the semantics empty.
 */
class ChatEventLogAction(val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Kind 0 expects an Event and kind 1 a SemanticsPropertyReceiver. Any other kind ignores
        // the value and never throws.
        when (kind) {
            0 -> {
                val event = value as Event
                Jet2Log.Log.d("ChatViewModel", "onParticipantInvited: $event")
            }
            1 -> (value as SemanticsPropertyReceiver).invisibleToUser()
            else -> {}
        }
    }
}
