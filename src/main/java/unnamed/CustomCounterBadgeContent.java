/*
 * Replays the counter badge composable with the modifier, label and size captured at construction.
 * It passes the composer from invoke, the changed flags with bit 1 set, and the default flags as
 * stored, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda implementation class
public final class CustomCounterBadgeContent
        implements Function2 {
    public final ComposeUtils composeUtils;
    public final Modifier modifier;
    public final String label;
    public final float dimension;
    public final int changedFlags;
    /**
     * Default-parameter bits are forwarded unchanged, unlike changedFlags, which are ORed with 1
     * and then adjusted.
     */
    public final int defaultFlags;

    public CustomCounterBadgeContent(ComposeUtils composeUtils, Modifier modifier, String label, float dimension, int changedFlags, int defaultFlags) {
        this.composeUtils = composeUtils;
        this.modifier = modifier;
        this.label = label;
        this.dimension = dimension;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposeUtils utils = ComposeUtils.INSTANCE;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must follow the badge function: modifier, label, dimension, composer,
        // changed flags, default flags.
        this.composeUtils.CustomCounterBadge_6a0pyJM(this.modifier, this.label, this.dimension, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
