package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.callarix.block_sprinklr.components.ChatBottomBar
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

/**
 * The chat window's bottom bar: the typed text lives in [inputTextClearState] and a picked image in
 * the view model's selectedFileUri; send uploads the image, if any, then sends the text, and clears both.
 */
@Composable
fun ChatWindowLambda(
    chatViewModel: ChatViewModel,
    onAttachmentClick: () -> Unit,
    inputTextClearState: MutableState<String>,
    imePadding: MutableIntState
) {
    val uri by chatViewModel.selectedFileUri.observeAsState(Uri.EMPTY)
    ChatBottomBar(
        messageText = inputTextClearState.value,
        onMessageChange = {
            inputTextClearState.value = it
            chatViewModel.onTyping()
        },
        onAttachmentClick = onAttachmentClick,
        uri = uri,
        onRemoveAttachment = { chatViewModel.selectedFileUri.value = Uri.EMPTY },
        onSendClick = {
            uri?.takeIf { it != Uri.EMPTY }?.let {
                chatViewModel.uploadAttachment(it)
                chatViewModel.selectedFileUri.value = Uri.EMPTY
            }
            chatViewModel.sendMessage(inputTextClearState.value)
            inputTextClearState.value = ""
        },
        bottomPadding = imePadding.intValue
    )
}
