/*
 * Recomposition restart lambda that calls DorvotiaErrorTopBar again with the given composer and
 * the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_dorvotia.compose_screen.OverrideReasonScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DorvotiaErrorTopBar. Its only state is the changed flags captured at
 * construction.
 */
public final class DorvotiaErrorTopBarContent implements Function2 {
    public final int $changedFlags;

    public DorvotiaErrorTopBarContent(int changedFlags) {
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the low bit before updateChangedFlags; stored flags 0 become 1.
        OverrideReasonScreenKt.DorvotiaErrorTopBar(
            $composer,
            RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
