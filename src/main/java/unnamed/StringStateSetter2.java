/*
 * Callback that writes each received value into the captured state as a String; null passes
 * through, and non-String input throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringStateSetter2 implements Function1 {
    public final MutableState state;

    public StringStateSetter2(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.state.setValue((String) obj);
        return Unit.INSTANCE;
    }
}
