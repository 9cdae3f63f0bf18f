/*
 * Compose restart lambda that calls HPBSShareIcon again with the tint, size, holiday type, content
 * lambda and flags captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.composables.HPBSComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class HPBSShareIconComposable implements Function2 {
    public final long iconTint;
    public final float size;
    public final HolidayType holidayType;
    public final Function4 content;
    public final int changed;

    public HPBSShareIconComposable(long iconTint, float size, HolidayType holidayType, Function4 content, int changed) {
        this.iconTint = iconTint;
        this.size = size;
        this.holidayType = holidayType;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second argument is ignored. The captured changed flags get bit 0 set and go through
        // updateChangedFlags, so the repeated call receives the same parameters plus that bit, and
        // Unit is returned.
        HPBSComposablesKt.HPBSShareIcon(this.iconTint, this.size, this.holidayType, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
