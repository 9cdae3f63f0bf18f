/*
 * Function taking a Composer and an int that runs desciptionDetails again with the captured config
 * and event callback, passing in its captured change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.OneTrustReconsentConfig;
import com.callarix.ui_homescreen.ui.compose_screen.OneTrustReconsentUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DescriptionDetailsContent implements Function2 {
    public final OneTrustReconsentConfig config;
    public final Function1 onEvent;
    public final int changed;

    /**
     * The parameter order differs from the field order: the flags come first here but are stored
     * last.
     */
    public DescriptionDetailsContent(int changed, OneTrustReconsentConfig oneTrustReconsentConfig, Function1 onEvent) {
        this.config = oneTrustReconsentConfig;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0 before updateChangedFlags; for changed = 0, the value passed in is 1.
        OneTrustReconsentUIKt.desciptionDetails(this.config, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
