/*
 * Returns a fixed log message for selector 0 and the Kotlin Unit value for any other selector,
 * doing no other work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutomationLogAction implements Function0 {
    public final int kind;

    public AutomationLogAction(int kind) {
        this.kind = kind;
    }
    
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return "Processing automations";
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
