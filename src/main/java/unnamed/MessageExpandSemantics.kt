/*
 * Semantics block that announces a message's title plus the action a tap would take: "expand"
 * while collapsed and "collapse" while expanded.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.liveFlightUpdates.Message

class MessageExpandSemantics(
    private val message: Message,
    private val isExpanded: MutableState<Boolean>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        // Read inside the block so that the description follows the current expanded state.
        val state = isExpanded.value
        val title = message.title ?: ""

        // For example, a collapsed message with a null title is read as ", expand message".
        if (!state) {
            semantics.contentDescription = "$title, expand message"
        } else {
            semantics.contentDescription = "$title, collapse message"
        }
    }
}
