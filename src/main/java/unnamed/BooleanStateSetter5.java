/*
 * Stores each received Boolean in the captured state. Kind 0 and every other kind take branches
 * that do the same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter5 implements Function1 {
public final int kind;
public final MutableState state;

public BooleanStateSetter5(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    Boolean value = (Boolean) obj;
    // Unboxing makes a null argument throw NullPointerException before any write.
    value.booleanValue();
    switch (this.kind) {
        case 0:
            this.state.setValue(value);
            return Unit.INSTANCE;
        default:
            this.state.setValue(value);
            return Unit.INSTANCE;
    }
}
}
