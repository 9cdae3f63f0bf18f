/*
 * Bundles three callbacks behind one (Any?) -> Any? type, with the action code picking the branch
 * and casts giving target and arg their types. Code 0 logs and stores a chat-session flag, code 1
 * builds a Room open helper from a configuration, and any other code writes a Boolean into a
 * MutableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.callarix.block_logger.Jet2Log
import com.callarix.block_sprinklr.viewmodel.ChatViewModel

// [action] selects which handler runs for [target]
class StateUpdateFunction(private val target: Any?, private val action: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {
                val viewModel = target as ChatViewModel
                val active = arg as Boolean
                Jet2Log.Log.d("ChatViewModel", "Chat session state changed: $active")
                viewModel.chatSessionActive.value = active
                return Unit
            }
            1 -> {
                val database = target as RoomDatabase
                val configuration = arg as DatabaseConfiguration
                // This is the only branch that returns a real value; the others return Unit.
                return database.createOpenHelper(configuration)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = arg as Boolean
                return Unit
            }
        }
    }
}
