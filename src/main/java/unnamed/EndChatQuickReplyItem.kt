/*
 * Renders, as a lazy list item, an end-of-chat quick reply with two localized options when
 * showQuickReply is true, and nothing otherwise. It builds an incoming Message and a matching
 * QuickReplyContent from string resources and the text in messageRef. It then passes both, along
 * with a remembered option handler, to QuickReplyContentView.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.amazon.connect.chat.sdk.model.Message
import com.amazon.connect.chat.sdk.model.MessageDirection
import com.amazon.connect.chat.sdk.model.QuickReplyContent
import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.components.QuickReplyContentView
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import kotlin.jvm.internal.Ref

class EndChatQuickReplyItem(
    @JvmField val messageRef: Ref.ObjectRef<String>,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val callbacks: AssetCallBacks,
    @JvmField val showQuickReply: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(items: LazyItemScope) {
        // Reading showQuickReply.value subscribes this composable, so toggling the state adds or
        // removes the whole reply.
        if (showQuickReply.value) {
            val firstOption = stringResource(R.string.session_end_reply_option1)
            val secondOption = stringResource(R.string.session_end_reply_option2)
            // messageRef is a plain Ref and cannot be observed. A new element only shows up when
            // something else recomposes this item.
            val quickReply = Message(
                "END_CHAT_REPLY",
                messageRef.element,
                "QuickReply",
                "",
                stringResource(R.string.chatbot_assistant),
                stringResource(R.string.session_end_reply_title),
                stringResource(R.string.chatbot_assistant),
                MessageDirection.INCOMING,
            )

            val quickReplyContent = QuickReplyContent(
                stringResource(R.string.session_end_reply_title),
                "",
                listOf(firstOption, secondOption),
            )

            // Keying remember on both option strings, the view model and the callbacks means a new
            // ChatOptionHandler is built only when one of them changes, for example when a locale
            // switch alters the option text.
            val onOptionSelected = remember(
                firstOption, viewModel, callbacks, secondOption,
            ) { ChatOptionHandler(firstOption, viewModel, callbacks, secondOption) }
            QuickReplyContentView(quickReply, quickReplyContent, viewModel, onOptionSelected)
        }
    }
}
