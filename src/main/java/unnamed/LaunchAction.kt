@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.`ContextMenu_androidKt$b`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// [action] selects which handler runs for [target]
class LaunchAction(
    private val target: Any?,
    private val state: MutableState<Any?>,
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
                viewModel.fetchTranscript(TranscriptFetchCallback(state, transcriptState))
            }
            else -> {
                // Any nonzero action lands here, where extra must be a TextFieldSelectionState.
                val scope = target as CoroutineScope
                val selectionState = extra as TextFieldSelectionState
                // UNDISPATCHED runs the block on the current thread until its first suspension,
                // before invoke returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `ContextMenu_androidKt$b`(state, selectionState, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
