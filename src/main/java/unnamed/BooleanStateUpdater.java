/*
 * Writes an incoming Boolean into one state and, when it is true, also raises a second trigger
 * state; false updates only the first, so once set the trigger stays true, e.g. true then false
 * leaves state false and trigger true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateUpdater implements Function1 {
    public final MutableState state;
    public final MutableState triggerState;

    public BooleanStateUpdater(MutableState state, MutableState triggerState) {
        this.state = state;
        this.triggerState = triggerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        this.state.setValue(Boolean.valueOf(zBooleanValue));
        if (zBooleanValue) {
            this.triggerState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
