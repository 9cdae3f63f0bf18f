/*
 * Function0 whose action is chosen by id and applied to the stored target. Id 0 returns an
 * out-of-date message naming an AutomationSchedule's identifier. Id 1 invokes a wrapped Function0.
 * Any other id calls onBackPressed on an OnBackPressedDispatcher. A target of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleLambda implements Function0 {
    public final int id;
    public final Object target;

    public ScheduleLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                AutomationSchedule automationSchedule = (AutomationSchedule) this.target;
                // The identifier is appended after the fixed prefix.
                return StringConcatHelper2.concat("Schedule out of date ", automationSchedule.getIdentifier());
            // The wrapped function's own result is ignored, and Unit is returned instead.
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
