/*
 * Recomposition entry that redraws a VPN troubleshooting step: each call renders
 * VpnTroubleshootStep again with the headline and description captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VpnTroubleshootComposable implements Function2 {
    public final String headline;
    public final String description;
    public final int changedFlags;

    public VpnTroubleshootComposable(String headline, String description, int changedFlags) {
        this.headline = headline;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object composerArg = obj;
        ((Integer) obj2).intValue();
        // The int passed by the runtime is ignored; the stored flags are reused with their low bit
        // set, the same bit the other lambdas here pass as flags & 1 to shouldExecute.
        VpnTroubleshootUIKt.VpnTroubleshootStep(this.headline, this.description, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
