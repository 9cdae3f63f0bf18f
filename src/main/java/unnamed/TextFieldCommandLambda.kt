/*
 * A function object whose kind selects the work. Kind 0 wraps a Float in a BaselineShift, and kind
 * 1 builds a command deleting back to the preceding code point or emoji start. Any other kind
 * returns Unit.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.style.BaselineShift
import kotlin.jvm.functions.Function1

class TextFieldCommandLambda(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val alpha = p1 as Float
                BaselineShift(alpha)
            }
            1 -> {
                val textFieldPreparedSelection =
                    p1 as TextFieldPreparedSelection
                val deleteStart =
                    textFieldPreparedSelection.precedingCodePointOrEmojiStartIndex
                // A start index of -1 means there is nothing before the cursor to delete, so null
                // is returned; otherwise, for example, a selection end of 7 and a start index of 5
                // give DeleteSurroundingTextCommand(2, 0), which removes two characters before the
                // cursor.
                if (deleteStart == -1) null else {
                    val deleteLength = textFieldPreparedSelection.selection.end - deleteStart
                    DeleteSurroundingTextCommand(deleteLength, 0)
                }
            }
            else -> Unit
        }
    }
}
