package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

/** The API failure dialog's retry button: calls [onRetryClick] ([id] picks the body; 0 is the one used). */
class RetryClickAction(private val onRetryClick: () -> Unit, private val id: Int) : () -> Unit {
    override fun invoke() = onRetryClick()
}

/** The chat window's close button: shows the leave-chat dialog ([id] picks the body; 0 is the one used). */
class ChatStateToggleAction(private val showLeaveChatDialog: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        showLeaveChatDialog.value = true
    }
}

/** The leave-chat dialog's confirm button: ends the chat, closes the dialog and leaves the screen. */
class LeaveChatConfirmAction(
    private val chatViewModel: ChatViewModel,
    private val onCancelClick: () -> Unit,
    private val showLeaveChatDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        chatViewModel.endChat()
        showLeaveChatDialog.value = false
        onCancelClick()
    }
}

/** The leave-chat dialog's resume button: closes the dialog and stays in the chat ([id] 1 is the one used). */
class LeaveChatDismissAction(private val showLeaveChatDialog: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        showLeaveChatDialog.value = false
    }
}
