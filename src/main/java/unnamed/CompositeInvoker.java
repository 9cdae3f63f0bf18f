/*
 * Packs three unrelated no-argument callbacks into one Function0 class, chosen by the mode given
 * at construction. Mode 0 runs the target as a Function0 and returns Unit. Mode 1 builds a failure
 * message from the target string. Every other mode treats the target as a text-field magnifier
 * node and returns its centre as a boxed Offset.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositeInvoker implements Function0 {
    public final int mode;
    public final Object target;

    /**
     * The target must match the cast for the chosen mode; a mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public CompositeInvoker(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return StringConcat.concat("Failed to restore cached asset! ", (String) this.target);
            default:
                TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = (TextFieldMagnifierNodeImpl28) this.target;
                // A centre is computed only when the node is visible or a touch drag started the
                // selection; a mouse-started drag on a hidden magnifier falls through.
                if (textFieldMagnifierNodeImpl28.visible || textFieldMagnifierNodeImpl28.textFieldSelectionState.getDirectDragGestureInitiator() == TextFieldSelectionState.InputType.Touch) {
                    return Offset.box_impl(TextFieldMagnifierKt.calculateSelectionMagnifierCenterAndroid_hUlJWOE(textFieldMagnifierNodeImpl28.textFieldState, textFieldMagnifierNodeImpl28.textFieldSelectionState, textFieldMagnifierNodeImpl28.textLayoutState, TextFieldMagnifierNodeImpl28._access$getMagnifierSize_YbymL2g(textFieldMagnifierNodeImpl28)));
                }
                // Returns the Unspecified offset so callers get a value that means no magnifier
                // position.
                return Offset.box_impl(Offset.Companion.getUnspecified_F1C5BW0());
        }
    }
}
