/*
 * Function0 that runs one of three actions on a target chosen by id. Id 0 builds a retry message
 * for an AutomationScheduleData. Id 1 fires a CombinedClickableNode's stored callback. Any other
 * id creates a DependencyDao_Impl for a WorkDatabase_Impl. The target is cast according to id.
 */
package unnamed;

import androidx.compose.foundation.CombinedClickableNode;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;

import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.automation.engine.AutomationScheduleState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher2 implements Function0 {
    public final int id;
    public final Object target;

    public LambdaDispatcher2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                AutomationScheduleData automationScheduleData = (AutomationScheduleData) this.target;
                List<AutomationScheduleState> scheduleStates = AutomationEngine.t;
                // The schedule data is joined into the message through its toString.
                return "Preprocessing delay interrupted " + automationScheduleData + ", retrying";
            case 1:
                Function0<Unit> onLongClick = ((CombinedClickableNode) this.target).u;
                // When the node holds no callback, nothing runs.
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
                // TRUE is returned whether or not a callback ran.
                return Boolean.TRUE;
            default:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.target;
                int v = WorkDatabase_Impl.v;
                // Each invoke creates a new DAO instance bound to the given database.
                return new DependencyDao_Impl(workDatabase);
        }
    }
}
