/*
 * Compose restart lambda for MonthDataView: when run again it redraws the month view from the
 * captured index, schedule and title with the supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.model.FCPScheduleModel;
import com.callarix.ui_smart_search.ui.compose_screen.ScheduleMainContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonthDataViewLambda implements Function2 {
    public final int $index;
    public final FCPScheduleModel $schedule;
    public final String $title;
    public final int $$changed;

    public MonthDataViewLambda(int index, FCPScheduleModel fCPScheduleModel, String title, int changed) {
        this.$index = index;
        this.$schedule = fCPScheduleModel;
        this.$title = title;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured mask, so bit 0 is always set before updateChangedFlags; for
        // example, 4 becomes 5.
        ScheduleMainContainerKt.MonthDataView(this.$index, this.$schedule, this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
