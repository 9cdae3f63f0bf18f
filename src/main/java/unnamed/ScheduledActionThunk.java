/*
 * Zero-argument function whose action is chosen by kind, with one target fixed at construction.
 * Kind 0 only builds a message saying the schedule is no longer triggered; kind 1 calls the
 * fragment's callback; kind 2 marks an animation state as not running; any other kind triggers
 * autofill on a text field selection manager. Every kind except 0 returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment;
import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.automation.engine.AutomationScheduleState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ScheduledActionThunk(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutomationScheduleData data = (AutomationScheduleData) this.target;
                List<AutomationScheduleState> scheduleStates = AutomationEngine.t;
                return "Schedule " + data + " no longer triggered";
            case 1:
                ((InspirationalBottomSheetFragment) this.target).callback.invoke();
                return Unit.INSTANCE;
            case 2:
                ((AnimationState) this.target).setRunning$animation_core(false);
                return Unit.INSTANCE;
            default:
                ((TextFieldSelectionManager) this.target).autofill$foundation_release();
                return Unit.INSTANCE;
        }
    }
}
