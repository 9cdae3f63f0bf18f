package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs exactly one callback, chosen by the condition fixed at construction. Its result is
 * discarded.
 */
public final class ConditionalInvoker implements Function0 {
    public final boolean condition;
    public final Function0 onTrue;
    public final Function0 onFalse;

    public ConditionalInvoker(Function0 function0, Function0 function02, boolean z) {
        this.condition = z;
        this.onTrue = function0;
        this.onFalse = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        (this.condition ? this.onTrue : this.onFalse).invoke();
        return Unit.INSTANCE;
    }
}
