/*
 * Keeps running counts of active presses, hovers and focuses from an interaction flow and copies
 * them into the node's pressed, hovered and focused flags. The node is redrawn only when one of
 * those flags changes. The counters are caller-owned Ref.IntRef objects, so their totals carry
 * over between emissions.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InteractionStateCollector<T>(
    private val pressCount: Ref.IntRef,
    private val hoverCount: Ref.IntRef,
    private val focusCount: Ref.IntRef,
    private val node: PressHoverFocusIndicationFactory.PressHoverFocusIndicationNode
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A start event increments its counter and a matching end event decrements it; a press
        // ends on either Release or Cancel. Any other Interaction leaves every count unchanged,
        // and a value that is not an Interaction fails the cast.
        when (value as Interaction) {
            is PressInteraction.Press -> pressCount.element++
            is PressInteraction.Release -> pressCount.element--
            is PressInteraction.Cancel -> pressCount.element--
            is HoverInteraction.Enter -> hoverCount.element++
            is HoverInteraction.Exit -> hoverCount.element--
            is FocusInteraction.Focus -> focusCount.element++
            is FocusInteraction.Unfocus -> focusCount.element--
        }

        // A flag stays on while its count is above zero, so two overlapping presses keep pressed
        // true until both have ended.
        val pressed = pressCount.element > 0
        val hovered = hoverCount.element > 0
        val focused = focusCount.element > 0

        var shouldInvalidate = false
        if (node.pressed != pressed) {
            node.pressed = pressed
            shouldInvalidate = true
        }
        if (node.hovered != hovered) {
            node.hovered = hovered
            shouldInvalidate = true
        }
        if (node.focused != focused) {
            node.focused = focused
            shouldInvalidate = true
        }

        // One invalidateDraw covers any number of changed flags; if nothing changed, no redraw is
        // requested.
        if (shouldInvalidate) {
            node.invalidateDraw()
        }
    }
}
