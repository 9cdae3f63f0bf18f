/*
 * Serves two text-field actions, chosen by kind. Kind 0 sets an accessibility content description
 * built from target plus two example strings. Any other kind places the cursor at a window
 * position and updates cursor-handle dragging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.fromWindowToDecoration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextRange

/**
 * target and argument must match kind. Kind 0 expects a String and a SemanticsPropertyReceiver,
 * and any other kind expects the node and an Offset.
 */
class TextFieldSemanticsAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val string = target as String
                val semanticsPropertyReceiver = argument as SemanticsPropertyReceiver
                val charArray = "123456/24H".toCharArray()
                // Each character is mapped by DigitTransform(0), and the results are joined with
                // single spaces.
                val digitsText = charArray.joinToString(" ", transform = DigitTransform(0))
                val charArray2 = "WSDFG".toCharArray()
                // The pieces are passed in order: target, ", example ", the first joined string, "
                // or ", then the letters mapped by LetterTransform(2).
                semanticsPropertyReceiver.contentDescription = StringConcat.join(
                    string,
                    ", example ",
                    digitsText,
                    " or ",
                    charArray2.joinToString(" ", transform = LetterTransform(2))
                )
            }
            else -> {
                val textFieldDecoratorModifierNode = target as TextFieldDecoratorModifierNode
                val offset = argument as Offset
                // Converts window coordinates into decoration-box coordinates, so the layout
                // lookup and the handle drag use the same space.
                val decorationOffset =
                    textFieldDecoratorModifierNode.textLayoutState.fromWindowToDecoration(offset)
                val offsetForPosition =
                    textFieldDecoratorModifierNode.textLayoutState.getOffsetForPosition(decorationOffset)
                // Only a non-negative offset moves the cursor. A negative result leaves the
                // selection as it was.
                if (offsetForPosition >= 0) {
                    // TextRange(offset) is collapsed. TextRange(7) puts the cursor at 7 with
                    // nothing selected.
                    textFieldDecoratorModifierNode.textFieldState.selectCharsIn(TextRange(offsetForPosition))
                }
                // Runs whether or not the cursor moved.
                textFieldDecoratorModifierNode.textFieldSelectionState.updateHandleDragging(
                    Handle.Cursor,
                    decorationOffset
                )
            }
        }
    }
}
