/*
 * Acts as one function object whose behaviour depends on kind: 0 inserts text into an editable
 * text field's core semantics node and returns whether it did, and any other value writes a
 * two-part content description and returns Unit. first and second carry the arguments for each
 * kind, and input carries the call's own argument. Arguments of the wrong type fail with a
 * ClassCastException at the casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSemanticsCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // Inserts text at the cursor of an editable text field
                val node = first as CoreTextFieldSemanticsModifierNode
                val text = input as AnnotatedString
                var handled = false
                // Text is inserted only when node.d is false and node.e is true; otherwise nothing
                // changes and false is returned.
                if (!node.d && node.e) {
                    val inputSession = node.c.inputSession
                    if (inputSession != null) {
                        // With an active input session, any text still being composed is finished
                        // first, then the text is committed with cursor position 1, which places
                        // the cursor right after the inserted text.
                        TextFieldDelegate.onEditCommand(
                            listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1)),
                            node.c.processor,
                            node.c.onValueChange,
                            inputSession
                        )
                    } else {
                        // Without a session, the selected range of node.b's current value is
                        // replaced directly; a collapsed selection makes this a plain insertion.
                        val newText = node.b.text.replaceRange(
                            node.b.selection.min,
                            node.b.selection.max,
                            text
                        ).toString()
                        val start = node.b.selection.min
                        // The cursor goes after the inserted text. For example, with selection
                        // min 3 and inserted "ab", the cursor lands at 5.
                        val cursor = TextRange(text.length + start)
                        // The node isn't changed here; the new value only reaches the field
                        // through onValueChange.
                        node.c.onValueChange.invoke(TextFieldValue(newText, cursor))
                    }
                    handled = true
                }
                return handled
            }
            else -> {
                // For example, label "Search" and suffix "results" produce the description "Search
                // results".
                val label = first as String
                val suffix = second as String
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = "$label $suffix"
                return Unit
            }
        }
    }
}
