/*
 * A no-argument function whose result depends on kind. Kind 0 builds a log message naming a
 * pending automation entry, and any other kind returns a boolean read from an InvalidationTracker.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DelayConditionOrTrackerCheck implements Function0 {
    public final int kind;
    public final Object target;

    public DelayConditionOrTrackerCheck(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    AutomationEngine.a_2 pending = (AutomationEngine.a_2) this.target;
                    List<AutomationScheduleState> states = AutomationEngine.t;
                    return "Waiting for delay conditions " + pending;
                }
            default:
                {
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    // Yields true unless inCompatibilityMode reports true and isOpenInternal
                    // reports false.
                    return !tracker.a.inCompatibilityMode() || tracker.a.isOpenInternal$room_runtime();
                }
        }
    }
}
