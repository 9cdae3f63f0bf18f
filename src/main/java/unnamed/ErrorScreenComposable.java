/*
 * Adapts a two-argument function call into a call of the ErrorScreen composable with a fixed
 * config.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.DorvotiaConfig;
import com.callarix.ui_dorvotia.compose_screen.OverrideReasonScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenComposable implements Function2 {
    public final DorvotiaConfig config;
    public final int changed;

    public ErrorScreenComposable(DorvotiaConfig dorvotiaConfig, int changed) {
        this.config = dorvotiaConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed mask before updateChangedFlags; the second argument
        // is only unboxed, so a non-Integer throws.
        OverrideReasonScreenKt.ErrorScreen(this.config, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
