package unnamed;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

/**
 * Function whose kind picks the behaviour. Kind 0 is a pointer filter that returns true for any
 * input change whose type is not Mouse, such as touch or stylus. Every other kind returns its
 * argument unchanged.
 */
public final class NonMousePointerFilter implements Function1 {

    public final int kind;

    public NonMousePointerFilter(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PointerInputChange change = (PointerInputChange) obj;
                NonMousePointerFilter nonMousePointerFilter = ScrollableKt.a;
                return Boolean.valueOf(!PointerType.equals_impl0(change.getType_T8wyACA(), PointerType.Companion.getMouse_T8wyACA()));
            default:
                return obj;
        }
    }
}
