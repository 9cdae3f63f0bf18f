/*
 * A Compose callback that writes a received Boolean into one MutableState and, only when the value
 * is true, also sets a second state to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter4 implements Function1 {
    public final MutableState state;
    public final MutableState secondaryState;

    public BooleanStateSetter4(MutableState state, MutableState secondaryState) {
        this.state = state;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.state.setValue(Boolean.valueOf(booleanValue));
        // A false value leaves secondaryState untouched, so once this setter has set it to true,
        // it stays true no matter what later values arrive.
        if (booleanValue) {
            this.secondaryState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
