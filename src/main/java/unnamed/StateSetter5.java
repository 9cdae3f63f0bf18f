/*
 * One-argument setter for a MutableState whose kind picks the value type: 0 stores a Boolean, and
 * anything else stores a String.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter5 implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter5(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // Passing the other type throws ClassCastException, because the cast follows kind
                // rather than the argument.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
