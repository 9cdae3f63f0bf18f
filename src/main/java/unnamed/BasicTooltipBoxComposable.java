/*
 * Holds the arguments of one BasicTooltipBox call, position provider, tooltip content, tooltip
 * state, modifier, focus and input flags and main content, and replays that call when Compose
 * invokes it with a Composer. The changed flags get the force bit on every replay, while the
 * defaults mask is passed through as captured.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTooltipBoxComposable implements Function2 {
    public final PopupPositionProvider positionProvider;
    public final Function2 tooltip;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean focusable;
    public final boolean enableUserInput;
    public final Function2 content;
    public final int changed;
    /**
     * Bitmask of parameters that were left at their default values in the original call; unlike
     * changed it is passed on without any adjustment.
     */
    public final int defaults;

    public BasicTooltipBoxComposable(PopupPositionProvider popupPositionProvider, Function2 tooltip, BasicTooltipState basicTooltipState, Modifier modifier, boolean focusable, boolean enableUserInput, Function2 content, int changed, int defaults) {
        this.positionProvider = popupPositionProvider;
        this.tooltip = tooltip;
        this.state = basicTooltipState;
        this.modifier = modifier;
        this.focusable = focusable;
        this.enableUserInput = enableUserInput;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags makes Compose treat the replay as forced, so the
        // tooltip box runs even when no stored argument changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BasicTooltip_androidKt.BasicTooltipBox(this.positionProvider, this.tooltip, this.state, this.modifier, this.focusable, this.enableUserInput, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
