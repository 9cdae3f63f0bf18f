/*
 * Restart lambda for the DividerWithDashLine composable, which takes nothing besides the Composer
 * and the change mask; invoking it reruns that composable with the stored mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.ISPFilterBottomSheetUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerWithDashLineComposable implements Function2 {
    public final int $$changed;

    public DividerWithDashLineComposable(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags so that the rerun is not
        // skipped.
        ISPFilterBottomSheetUIKt.DividerWithDashLine(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
