/*
 * Function0 whose kind chooses the action: kinds 0 to 2 each invoke a wrapped Function0, and any
 * other kind flips a Boolean Compose state, for example from false to true; every branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrInvokeFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.target;
                // The state must hold a non-null Boolean, or unboxing throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public ToggleOrInvokeFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
