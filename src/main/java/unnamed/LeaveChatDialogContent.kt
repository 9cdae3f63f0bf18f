package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.components.onSurface
import com.callarix.block_sprinklr.components.onSurfaceVariant

/** The leave-chat dialog's pieces: its "Leave" button, title and message. */
@Composable
fun LeaveChatConfirmContent(onLeaveClick: () -> Unit) {
    TextButton(onClick = onLeaveClick) { with(LeaveChatButtonContent()) { invoke() } }
}

@Composable
fun LeaveChatDialogTitle() {
    Text(text = stringResource(R.string.leave_chat_title), color = onSurface)
}

@Composable
fun AlertMessageLambda(message: String?) {
    Text(text = message ?: stringResource(R.string.leave_chat_description), color = onSurfaceVariant)
}
