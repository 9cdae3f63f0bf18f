/*
 * Function1 applied to a SemanticsPropertyReceiver that registers a long-click semantics action
 * with the captured label. The action is a MultiActionCallback of kind 0 that carries the
 * coroutine scope and tooltip state.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipLongClickSemantics implements Function1 {
    public final String label;
    public final CoroutineScope coroutineScope;
    public final BasicTooltipState tooltipState;

    public TooltipLongClickSemantics(String label, CoroutineScope coroutineScope, BasicTooltipState tooltipState) {
        this.label = label;
        this.coroutineScope = coroutineScope;
        this.tooltipState = tooltipState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A new callback is built on every invoke, so each semantics pass gets its own action
        // holding the same scope and state.
        SemanticsPropertiesKt.onLongClick((SemanticsPropertyReceiver) obj, this.label, new MultiActionCallback(0, this.coroutineScope, this.tooltipState));
        return Unit.INSTANCE;
    }
}
