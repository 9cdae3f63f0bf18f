/*
 * Adds a long-click accessibility action with the captured label to a semantics node, backed by a
 * TooltipShowAction that holds the tooltip state and coroutine scope.
 */
package unnamed

import androidx.compose.ui.semantics.onLongClick

/**
 * Semantics lambda that adds a labelled long-click action bound to the tooltip state.
 */
class LongClickTooltipSemanticsLambda : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    private val label: String
    private val scope: kotlinx.coroutines.CoroutineScope
    private val tooltipState: androidx.compose.material3.TooltipState

    constructor(
        label: String,
        scope: kotlinx.coroutines.CoroutineScope,
        tooltipState: androidx.compose.material3.TooltipState
    ) : super() {
        this.label = label
        this.scope = scope
        this.tooltipState = tooltipState
    }

    override fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // A new action object is built on each invocation, pairing the same tooltip state and
        // scope.
        val action = TooltipShowAction(tooltipState, scope)

        `$this$semantics`.onLongClick(
            label,
            action
        )
    }
}
