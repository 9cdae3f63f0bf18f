/*
 * Function0 that chooses one of two callbacks from a flag fixed at construction. Each invoke runs
 * exactly one of them and returns Unit, dropping the chosen callback's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final boolean condition;
    public final Function0 onTrue;
    public final Function0 onFalse;

    public ConditionalInvoker(Function0 onTrue, Function0 onFalse, boolean condition) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        (this.condition ? this.onTrue : this.onFalse).invoke();
        return Unit.INSTANCE;
    }
}
