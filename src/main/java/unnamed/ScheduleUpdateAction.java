/*
 * Selector-driven callback over one target: 0 returns a message that includes the schedule set,
 * and any other value releases a text selection manager and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleUpdateAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match the selector, since each branch casts it.
     */
    public ScheduleUpdateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return "Updating schedules " + (Set) target;
            }
            default: {
                ((SelectionManager) this.target).onRelease();
                return Unit.INSTANCE;
            }
        }
    }
}
