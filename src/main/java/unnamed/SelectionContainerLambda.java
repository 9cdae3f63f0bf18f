/*
 * Re-invokes SelectionContainer from a Composer callback, replaying the stored modifier and
 * content with the Composer it is given.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
    /**
     * Change bitmask from the original call; the replay derives its flags from it.
     */
    public final int $$changed;
    /**
     * Mask of the parameters left at their defaults in the original call; it is passed through
     * unchanged.
     */
    public final int $$default;
    public final Function2 $content;
    public final Modifier $modifier;

    public SelectionContainerLambda(Modifier modifier, Function2 content, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the original mask is set and the result is passed through updateChangedFlags.
        // The second argument's value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SelectionContainerKt.SelectionContainer(this.$modifier, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
