/*
 * When enabled, replaces the selected text with the given string through replaceSelectedText on
 * modifierNode.a and returns true; when disabled it changes nothing and returns false.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.text.AnnotatedString

class TextReplacer(
    val modifierNode: TextFieldDecoratorModifierNode,
    val enabled: Boolean
) : Function1<AnnotatedString, Boolean> {

    override fun invoke(it: AnnotatedString): Boolean {
        if (!enabled) {
            return false
        }
        modifierNode.a.replaceSelectedText(it, true)
        return true;
    }
}
