/*
 * Gathers four selection and focus callbacks into one Function0, chosen by kind. Kind 0 returns
 * the registrar's next selectable id as a boxed Long. Kind 1 returns the payload Rect unchanged.
 * Kind 2 runs tapToFocus on the semantics node and reports true. Any other kind toggles a
 * CheckableNode.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionFunction implements Function0 {
    public final int kind;
    public final Object payload;

    public SelectionFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke allocates a new id from the registrar, so calling it twice gives two
                // ids.
                return Long.valueOf(((SelectionRegistrar) this.payload).nextSelectableId());
            case 1:
                return (Rect) this.payload;
            case 2:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = (CoreTextFieldSemanticsModifierNode) this.payload;
                // Passes the node's c and j, and the negation of its d, as the third argument.
                CoreTextFieldKt.tapToFocus(coreTextFieldSemanticsModifierNode.c, coreTextFieldSemanticsModifierNode.j, !coreTextFieldSemanticsModifierNode.d);
                return Boolean.TRUE;
            default:
                CheckableNode checkableNode = (CheckableNode) this.payload;
                // Sends the opposite of the current checked value; this code does not change
                // checked itself, it only calls the callback.
                checkableNode.onCheckedChange.invoke(Boolean.valueOf(!checkableNode.checked));
                return Unit.INSTANCE;
        }
    }
}
