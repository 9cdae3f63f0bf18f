/*
 * Recomposition callback that calls the toolbar Timer again with the text, the two long values and
 * the holiday type captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.composables.CollapsingToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolidayToolbarContent implements Function2 {
    public final String text;
    public final long firstValue;
    public final long secondValue;
    public final HolidayType holidayType;
    public final int changed;

    /**
     * The constructor takes holidayType before secondValue, which is the order Timer receives
     * them, even though the fields are declared in a different order.
     */
    public HolidayToolbarContent(String text, long firstValue, HolidayType holidayType, long secondValue, int changed) {
        this.text = text;
        this.firstValue = firstValue;
        this.holidayType = holidayType;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float f = CollapsingToolbarKt.IMAGE_ZOOM_SPEED;
        // changed | 1 turns on bit 0 of the captured mask before updateChangedFlags adjusts it,
        // and the other bits pass through. The composer comes from the first argument of invoke
        // and is forwarded unchanged.
        CollapsingToolbarKt.Timer(this.text, this.firstValue, this.holidayType, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
