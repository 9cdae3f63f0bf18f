/*
 * Deferred toggle: when invoked, it passes the opposite of the boolean captured at construction to
 * the callback. The captured value never changes, so repeated calls send the same result each
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanNegatingAction implements Function0 {
    public final Function1 callback;
    public final boolean currentValue;

    public BooleanNegatingAction(Function1 callback, boolean currentValue) {
        this.callback = callback;
        this.currentValue = currentValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean valueOf = Boolean.valueOf(!this.currentValue);
        this.callback.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
