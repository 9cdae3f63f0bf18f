/*
 * Compose restart lambda that calls InInspectionModeOnly again with the captured content, so that
 * content is shown only in inspection mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InspectionModeOnlyContent implements Function2 {
    public final Function2 content;
    public final int changed;

    public InspectionModeOnlyContent(int changed, Function2 content) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Sets the lowest bit of the captured flags, then normalises them for the new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InspectableKt.InInspectionModeOnly(this.content, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
