/*
 * One zero-argument function does two jobs, chosen by the action code given at construction;
 * invoke switches on that code and casts the shared untyped target to the type the branch needs.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateOrAttachedAction implements Function0 {

    // 0 clears a boolean state; any other value reports whether a scrollable node is attached
    public final int action;

    public final Object target;

    public BooleanStateOrAttachedAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // If the target is not a ScrollableNode here, or not a MutableState in case 0,
                // invoke throws ClassCastException.
                return Boolean.valueOf(((ScrollableNode) this.target).isAttached());
        }
    }
}
