/*
 * Supplies an indication that darkens a component. Each create call builds a node that, once
 * attached, collects its interaction source through InteractionStateCollector, which sets the
 * node's pressed, hovered and focused flags. The node's draw reads those flags and paints a
 * translucent black rectangle over the content.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

object PressHoverFocusIndicationFactory : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return PressHoverFocusIndicationNode(interactionSource)
    }

    /**
     * The object holds no state, so identity equality and a fixed hash make it equal only to
     * itself.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }

    class PressHoverFocusIndicationNode(
        val interactionSource: InteractionSource
    ) : Modifier.Node(), DrawModifierNode {
        var pressed = false
        var hovered = false
        var focused = false

        override fun ContentDrawScope.draw() {
            drawContent()
            // Pressed takes priority: a node that is both pressed and focused gets only the 0.3
            // alpha overlay, never both.
            if (pressed) {
                drawRect(
                    color = Color.Black.copy(alpha = 0.3f),
                    size = size
                )
            } else if (hovered || focused) {
                drawRect(
                    color = Color.Black.copy(alpha = 0.1f),
                    size = size
                )
            }
        }

        override fun onAttach() {
            // Runs in the node's coroutineScope, which is cancelled on detach; the counters start
            // again from zero each time the node attaches.
            coroutineScope.launch {
                val pressCount = Ref.IntRef()
                val hoverCount = Ref.IntRef()
                val focusCount = Ref.IntRef()

                interactionSource.interactions.collect(
                    InteractionStateCollector(pressCount, hoverCount, focusCount, this@PressHoverFocusIndicationNode)
                )
            }
        }
    }
}
