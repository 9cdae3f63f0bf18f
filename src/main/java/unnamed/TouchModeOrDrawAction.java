/*
 * One-argument function whose behaviour is chosen by variant. Variant 0 sets a text field state's
 * touch-mode flag from a Boolean argument. Any other value passes a vector group and a draw scope
 * to bn.b and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.GroupComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchModeOrDrawAction implements Function1 {
    public final int variant;
    public final Object target;

    public TouchModeOrDrawAction(Object target, int variant) {
        this.variant = variant;
        // The target must match the variant, LegacyTextFieldState for 0 and GroupComponent
        // otherwise, or invoke throws ClassCastException.
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                ((LegacyTextFieldState) this.target).setInTouchMode(((Boolean) argument).booleanValue());
                return Unit.INSTANCE;
            default:
                return com.lanvotro.instrument.internal.bn.b((GroupComponent) this.target, (DrawScope) argument);
        }
    }
}
