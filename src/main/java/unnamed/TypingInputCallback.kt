/*
 * Handles a text change by storing the new text, then notifying the chat view model that the user
 * is typing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

class TypingInputCallback(
    val viewModel: ChatViewModel,
    val inputState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // The state is updated before onTyping, so the view model is notified after the text is
        // stored.
        inputState.value = text
        viewModel.onTyping()
    }
}
