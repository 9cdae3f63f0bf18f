/*
 * Holds three actions, and kind chooses between them. Kind 0 sets a navigation argument's type to
 * string. Kind 1 rebuilds a TextIndent from its saved list by restoring each line's TextUnit. Any
 * other kind moves the cursor one character right in a selection movement and deletion context.
 * Only kind 1 returns a new object, while the other branches return Unit after acting on the value
 * they are given.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentOrTextIndentAction(val kind: Int) : Function1<Any?, Any> {
    operator override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                (value as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            1 -> {
                // Saved form: [firstLine, restLine]
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                val savedFirstLine = list[0]
                val firstLineSaver: Saver<TextUnit, Any> = SaversKt.getSaver(TextUnit.Companion)
                // Restore runs only for a non-null saved value that is not the Boolean false,
                // unless the saver is a NonNullValueClassSaver; otherwise the value stays null.
                val firstLine = if ((savedFirstLine != false || firstLineSaver is NonNullValueClassSaver<*, *>) && savedFirstLine != null) firstLineSaver.restore(savedFirstLine) else null
                val savedRestLine = list[1]
                val restLineSaver: Saver<TextUnit, Any> = SaversKt.getSaver(TextUnit.Companion)
                val restLine = if ((savedRestLine != false || restLineSaver is NonNullValueClassSaver<*, *>) && savedRestLine != null) restLineSaver.restore(savedRestLine) else null
                // Both indents must have been restored, because a null first or rest line throws
                // NullPointerException here.
                TextIndent(firstLine!!, restLine!!)
            }
            else -> {
                (value as SelectionMovementDeletionContext).moveCursorRightByChar()
                Unit
            }
        }
    }
}
