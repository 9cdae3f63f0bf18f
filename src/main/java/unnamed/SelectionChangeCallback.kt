/*
 * Handles a request to change the selection in a core text field. Indices that do not come from
 * the source are mapped back through transformedToOriginal, and only a changed, in-range selection
 * is passed, with the current text, to the field's value-change callback. It returns true only
 * when that callback runs, switching selection mode on or off along the way.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class SelectionChangeCallback(
    val modifierNode: CoreTextFieldSemanticsModifierNode
) : Function3<Int, Int, Boolean, Boolean> {
    override fun invoke(
        start: Int,
        end: Int,
        isFromSource: Boolean
    ): Boolean {
        var start: Int = start
        var end: Int = end
        // Indices given in transformed text are mapped back to the original text
        if (!isFromSource) {
            start = this.modifierNode.g.transformedToOriginal(start)
        }
        if (!isFromSource) {
            end = this.modifierNode.g.transformedToOriginal(end)
        }

        val selectionAllowed: Boolean = this.modifierNode.e
        var handled: Boolean = false
        // Nothing happens unless flag e is true and the range differs from the current selection.
        if (selectionAllowed && (start != this.modifierNode.b.selection.start ||
                end != this.modifierNode.b.selection.end)
        ) {
            // Bounds are checked on min and max, so reversed ranges are accepted: with text length
            // 5, (4, 2) passes, while (3, 6) fails and only exits selection mode.
            if (Math.min(
                    start, end
                ) >= 0 && Math.max(
                    start, end
                ) <= this.modifierNode.b.annotatedString.length
            ) {
                // A non-empty range given in transformed coordinates enters selection mode, while
                // collapsed ranges or source ranges exit it.
                if (!isFromSource && start != end) {
                    this.modifierNode.h.enterSelectionMode()
                } else {
                    this.modifierNode.h.exitSelectionMode()
                }
                this.modifierNode.c.onValueChange
                    .invoke(
                        TextFieldValue(
                            this.modifierNode.b.annotatedString, TextRange(
                                start, end
                            )
                        )
                    )
                handled = true
            } else {
                this.modifierNode.h.exitSelectionMode()
            }
        }
        return handled
    }
}
