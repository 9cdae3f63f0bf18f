/*
 * Turns a one-argument callback into a write to a Compose MutableState: invoke unboxes the Boolean
 * argument, stores it as the state's new value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter2 implements Function1 {
    public final MutableState state;

    public BooleanStateSetter2(MutableState mutableState, int variant) {
        this.state = mutableState;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both cases write the state the same way, so any variant value behaves alike; a null or
        // non-Boolean argument fails before the write.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public final int variant;
}
