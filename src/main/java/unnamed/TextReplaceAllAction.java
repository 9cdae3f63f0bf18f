/*
 * Function1 that replaces all text held in the node's field a with the given AnnotatedString and
 * returns true. When the captured writeable flag is off, it returns false and changes nothing.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextReplaceAllAction implements Function1 {
    public final boolean writeable;
    public final TextFieldDecoratorModifierNode node;

    public TextReplaceAllAction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, boolean writeable) {
        this.writeable = writeable;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedString annotatedString = (AnnotatedString) obj;
        // The flag is fixed at construction, so this instance never reflects a later change in
        // whether the field can be edited.
        if (!this.writeable) {
            return false;
        }
        this.node.a.replaceAll(annotatedString);
        return true;
    }
}
