/*
 * Re-invokes the Compose ContextMenu when called with a Composer, passing the captured state,
 * dismiss callback, modifier and selection callback. The stored changed flags get their lowest bit
 * set and go through updateChangedFlags, while the stored default mask is passed on untouched.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final ContextMenuState $state;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;

    /**
     * The arguments arrive in the order state, onDismiss, modifier, onSelect, which matches the
     * ContextMenu call below rather than the field declarations; the last int becomes the default
     * mask.
     */
    public ContextMenuComposable(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 onSelect, int changed, int i) {
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$default = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        ContextMenuArea_androidKt.ContextMenu(this.$state, this.$onDismiss, this.$modifier, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
