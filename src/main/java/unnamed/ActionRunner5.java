/*
 * Adapts a no-argument function: invoking it runs the wrapped action, drops the action's own
 * result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner5 implements Function0 {
    public final Function0 action;

    public ActionRunner5(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
