package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/**
 * Restores a saved [TextRange] from its start and end (0), or builds a command
 * deleting from the selection end up to the next word.
 */
class TextSelectionRestorer(val i: Int) :
    Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        when (i) {
            0 -> {
                // The list must hold two Ints, start then end; a shorter list or other types
                // throw.
                val list = any as List<*>
                return TextRange(
                    start = list[0x0] as Int,
                    end = list[1] as Int)
            }
            else -> {
                val selection = any as TextFieldPreparedSelection
                // No next word gives null and no command; e.g. end 4 and offset 9 delete 5
                // characters after the cursor.
                return selection.nextWordOffset?.let {
                    DeleteSurroundingTextCommand(0x0, it - selection.selection.end)
                }
            }
        }
    }

}
