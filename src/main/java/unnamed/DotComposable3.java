/*
 * Calls the Dot composable again with its captured size when Compose restarts this scope, passing
 * adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_dorvotia.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotComposable3 implements Function2 {
    public final ComposeUtils utils;
    public final float dotSize;
    public final int changedFlags;

    public DotComposable3(ComposeUtils composeUtils, float dotSize, int changedFlags) {
        this.utils = composeUtils;
        this.dotSize = dotSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the low force bit on the captured flags before updateChangedFlags adjusts them for
        // the restart call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ((Integer) obj2).intValue();
        // The Composer arrives as the first argument. The second is an Integer that is not used
        // beyond its cast.
        this.utils.Dot(this.dotSize, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
