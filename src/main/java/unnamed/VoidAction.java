package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a Function0 so that each invoke runs the wrapped action and then returns Unit, discarding
 * the wrapped result.
 */
public final class VoidAction implements Function0 {
    public final Function0 action;

    public VoidAction(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
