/*
 * Suspend block that hands the transcript list from a TranscriptData to the chat view model; the
 * coroutine scope it receives is not used.
 */
package unnamed

import com.amazon.connect.chat.sdk.model.TranscriptData
import com.amazon.connect.chat.sdk.model.TranscriptItem
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

import kotlinx.coroutines.CoroutineScope

internal class TranscriptUpdate(
    private val viewModel: ChatViewModel,
    private val transcriptData: TranscriptData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transcriptList: List<TranscriptItem> = transcriptData.transcriptList
        viewModel.onUpdateTranscript(transcriptList)
    }
}
