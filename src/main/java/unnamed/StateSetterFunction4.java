/*
 * Callback that writes a Boolean it receives into a Compose MutableState, which triggers
 * recomposition of readers of that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction4 implements Function1 {
    public final int caseId;
    public final MutableState state;

    public StateSetterFunction4(MutableState mutableState, int caseId) {
        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null throws NullPointerException
        // on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Both the 0 branch and the default branch store the same value, so caseId does not change
        // what is written.
        switch (this.caseId) {
            case 0:
                this.state.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
