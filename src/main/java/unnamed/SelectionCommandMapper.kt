/*
 * Maps an input by kind: kind 0 copies a pager state with media unpaused, and any other kind turns
 * a prepared text selection into a delete-previous-word command.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

import com.urbanairship.android.layout.environment.State

class SelectionCommandMapper(private val kind: Int) : Function1<Any, Any?> {

    override fun invoke(input: Any): Any? {
        when (kind) {
            0 -> return (input as State.Pager).copyWithMediaPaused(false)
            else -> {
                val it = input as TextFieldPreparedSelection
                val offset = it.previousWordOffset
                // Deletes from the previous word boundary to the selection end and nothing after
                // it; end 10 and offset 6 delete 4 characters before the cursor. No previous word
                // gives null.
                if (offset != null) {
                    return DeleteSurroundingTextCommand(
                        it.selection.end - offset,
                        0
                    )
                }
                return null
            }
        }
    }
}
