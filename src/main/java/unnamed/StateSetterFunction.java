/*
 * A Function1 that writes its argument into a Compose MutableState. Kind 0 expects a String, and
 * any other kind expects a Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetterFunction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                this.state.setValue(str);
                return Unit.INSTANCE;
            default:
                // For example, kind 1 with true stores Boolean.TRUE. A null argument fails on
                // unboxing instead of storing null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
