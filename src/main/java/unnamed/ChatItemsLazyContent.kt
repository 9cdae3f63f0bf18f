/*
 * Builds the chat list: one row per entry of msgList, with each row's key, content type and body
 * built from that list, then one final end-of-chat quick reply row that gets the same itemRef,
 * viewModel, assetCallBacks and isEndChat objects.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.block_sprinklr.components.ChatItemBodyLambda
import com.callarix.block_sprinklr.components.ChatItemContentTypeLambda
import com.callarix.block_sprinklr.components.ChatItemKeyLambda
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import kotlin.jvm.internal.Ref

/**
 * Lays out one item per chat message, followed by a trailing item.
 */
class ChatItemsLazyContent(
    val msgList: SnapshotStateList<Any>,
    val viewModel: ChatViewModel,
    val assetItemView: Function2<Composer, Int, Unit>,
    val assetCallBacks: AssetCallBacks,
    val isRetrying: MutableState<Boolean>,
    val itemRef: Ref.ObjectRef<Any?>,
    val isEndChat: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // One key function instance is created per call and shared by every key lookup below.
        val lambdaKey = TranscriptIdFunction()
        // The row count is read from msgList.size when this runs: with three messages, rows 0 to 2
        // are messages and row 3 is the final row, and an empty list leaves only the final row.
        scope.items(
            msgList.size,
            ChatItemKeyLambda(lambdaKey, msgList),
            ChatItemContentTypeLambda(msgList),
            ChatItemBodyLambda(
                msgList, viewModel, assetItemView, assetCallBacks,
                isRetrying, itemRef, msgList, isEndChat
            )
        )
        // This row is added after the message rows, so it comes last.
        scope.item {
            EndChatQuickReplyItem(itemRef, viewModel, assetCallBacks, isEndChat)
        }
    }
}
