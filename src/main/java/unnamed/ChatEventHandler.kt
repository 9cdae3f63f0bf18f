/*
 * Acts as a one-argument callback whose behavior depends on mode: mode 0 treats target as the chat
 * view model and ends the chat, and any other mode treats target as a list state and replaces its
 * value with a copy of the argument. Both branches return Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

class ChatEventHandler(@JvmField val target: Any?, @JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val viewModel = target as ChatViewModel
                Jet2Log.Log.d("ChatViewModel", "Chat ended.")
                // The active flag is set to false before the participant token and contact id are
                // cleared. The argument is ignored in this mode.
                viewModel.chatActiveState.value = false
                viewModel.clearParticipantToken()
                viewModel.clearContactId()
            }
            else -> {
                val state = target as MutableState<ArrayList<Any?>>
                val list = p1 as ArrayList<Any?>
                // The state receives a new list instance holding the given contents.
                state.value = ArrayList(list)
            }
        }
        return Unit
    }
}
