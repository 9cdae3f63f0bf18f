/*
 * Appends all transcript items to the view model's messages in their order. Each Event first goes
 * through customizeEvent, and every item goes through getMessageDirection. The original items are
 * what get added.
 */
package unnamed

import com.amazon.connect.chat.sdk.model.Event
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.callarix.block_sprinklr.utils.CommonUtils
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

class TranscriptMessagesLoader(
    private val messageList: List<TranscriptItem>,
    private val chatViewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        val list = messageList.map { item ->
            if (item is Event) {
                CommonUtils.customizeEvent(item)
            }
            CommonUtils.getMessageDirection(item)
            item
        }
        chatViewModel.messages.addAll(list)
    }
}
