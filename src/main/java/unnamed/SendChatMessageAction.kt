package unnamed

import androidx.compose.runtime.MutableState
import com.amazon.connect.chat.sdk.model.Message
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

// Ends the chat for the end-chat reply, otherwise sends the text and hides the replies.
fun sendChatMessageAction(
    message: Message,
    chatViewModel: ChatViewModel,
    inputText: String,
    onEndChat: (String) -> Unit,
    expandedState: MutableState<Boolean>
): () -> Unit = {
    if (message.id != "END_CHAT_REPLY") {
        chatViewModel.sendMessage(inputText)
        expandedState.value = false
    } else {
        // The end-chat reply only hands the input to onEndChat. It is not sent, and the replies
        // stay expanded.
        onEndChat(inputText)
    }
}
