@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

// [action] selects which handler runs for [target]
class LaunchAction(
    private val target: Any?,
    private val state: MutableState<Boolean>,
    private val extra: Any?,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // State is set to true before the fetch starts; the callback receives both states.
            0 -> {
                val viewModel = target as ChatViewModel
                val transcriptState = extra as MutableState<Any?>
                state.value = true
                viewModel.fetchTranscript(TranscriptFetchCallback(state, transcriptState) as (Boolean, Boolean) -> Unit)
            }
            // (Any other action was a Compose-internal text selection call, left out.)
            else -> {}
        }
    }
}
