/*
 * A thin composable that passes a transcript item, the view model, a message id and the attachment
 * callbacks unchanged to ChatMessageView for rendering.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.runtime.Composable
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.callarix.block_sprinklr.utils.AssetCallBacks
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import java.net.URL

@Composable
fun ChatMessage(
    transcriptItem: TranscriptItem,
    viewModel: ChatViewModel,
    messageId: String?,
    onPreviewAttachment: (url: URL, fileName:String) -> Unit,
    assetCallBacks: AssetCallBacks
) {
   // The arguments are positional, so their order must match ChatMessageView's parameter order.
   ChatMessageView(transcriptItem,viewModel,messageId,onPreviewAttachment,assetCallBacks)
}
