/*
 * Keeps an OfflineModeConfig and the change flags of one CustomOfflineBottomSheetContent call.
 * When invoked with a Composer, it calls that composable again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.OfflineModeConfig;
import com.callarix.holidays.ui.offline_compose_screen.OfflineBookedStateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfflineBottomSheetContent implements Function2 {
    public final int $$changed;
    public final OfflineModeConfig $offlineModeConfig;

    public OfflineBottomSheetContent(OfflineModeConfig offlineModeConfig, int changed) {
        this.$offlineModeConfig = offlineModeConfig;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
        // The int passed to invoke is unboxed but not used, so a null there throws.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfflineBookedStateScreenKt.CustomOfflineBottomSheetContent(this.$offlineModeConfig, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
