/*
 * Packs five unrelated zero-argument actions into one Function0, chosen by caseId and applied to
 * the single target object. The caller must pair each id with a target of the matching type,
 * because invoke casts target without checking. Id 0 expects the activity, 1 the prepared
 * schedule, 2 the text selection manager, 3 an int array, and any other id a work database.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.navigation.ActivityKt;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;

import com.callarix.ui_dorvotia.activity.DorvotiaActivity;
import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleState;

import java.util.List;

import kotlin.UIntArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaseFunction0 implements Function0 {
    public final int caseId;
    public final Object target;

    public CaseFunction0(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mismatched id and target type fails here with ClassCastException; any id other than 0
        // to 3 takes the default branch.
        switch (this.caseId) {
            case 0:
                DorvotiaActivity dorvotiaActivity = (DorvotiaActivity) this.target;
                DorvotiaActivity.Companion companion = DorvotiaActivity.Companion;
                // Returns the navigation controller found under the nav_host_fragment id inside
                // the activity.
                return ActivityKt.findNavController(dorvotiaActivity, com.callarix.dorvotia.R.id.nav_host_fragment);
            case 1:
                AutomationEngine.a_2 prepared = (AutomationEngine.a_2) this.target;
                List<AutomationScheduleState> list = AutomationEngine.t;
                // Performs no work; it only builds a message string ending with the value of the
                // prepared object's a field.
                return "Prepared schedule no longer active, no longer valid " + prepared.a;
            case 2:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                textFieldSelectionManager.selectAll$foundation_release();
                return Unit.INSTANCE;
            case 3:
                int[] iArr = (int[]) this.target;
                // Wraps the raw int array as an unsigned-int iterator, so each element is read as
                // a UInt.
                return UIntArray.iterator_impl(iArr);
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.target;
                int i2 = WorkDatabase_Impl.v;
                return new WorkProgressDao_Impl(workDatabase_Impl);
        }
    }
}
