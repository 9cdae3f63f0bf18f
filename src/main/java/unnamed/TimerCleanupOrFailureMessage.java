/*
 * Supplier with two jobs chosen by kind. Kind 0 detaches a timer's application listener from the
 * timer's a object and returns Unit. Any other kind builds a failure message naming a schedule's
 * identifier and a trigger's id. What first and second hold depends on kind, so callers must pair
 * them correctly or the casts in invoke fail.
 */
package unnamed;

import com.urbanairship.app.ApplicationListener;
import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.automation.AutomationTrigger;
import com.urbanairship.util.timer.ActiveTimer;
import com.urbanairship.util.timer.ActiveTimer$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerCleanupOrFailureMessage implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public TimerCleanupOrFailureMessage(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ActiveTimer activeTimer = (ActiveTimer) this.first;
                ApplicationListener applicationListener = (ActiveTimer$listener$1) this.second;
                activeTimer.a.removeApplicationListener(applicationListener);
                return Unit.INSTANCE;
            }
            default:
                return "Failed to get trigger for schedule " + ((AutomationSchedule) this.first).getIdentifier() + " trigger " + ((AutomationTrigger) this.second).getId();
        }
    }
}
