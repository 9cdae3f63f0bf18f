/*
 * Callback that writes each Boolean it receives into a captured MutableState, so a child can
 * change state its owner holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter3 implements Function1 {
    public final MutableState state;

    public BooleanStateSetter3(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast; null passes the cast and is stored.
        this.state.setValue((Boolean) obj);
        return Unit.INSTANCE;
    }
}
