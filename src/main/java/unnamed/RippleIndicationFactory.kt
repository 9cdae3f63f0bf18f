/*
 * Builds ripple indication nodes for an interaction source from fixed bounded, radius and color
 * settings. A supplied colorProducer wins. Without one, each created node gets a new producer that
 * returns the fixed color. equals and hashCode cover all four properties.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

@Stable
class RippleIndicationFactory(
    val bounded: Boolean,
    val radius: Dp,
    val colorProducer: ColorProducer?,
    val color: Color
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return RippleIndicationNode(
            interactionSource = interactionSource,
            bounded = bounded,
            radius = radius,
            colorProducer = colorProducer ?: ColorProducer { color }
        )
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is RippleIndicationFactory) return false

        if (bounded != other.bounded) return false
        if (radius != other.radius) return false
        // The producer is compared with its own equals, so two distinct producer objects can make
        // factories unequal even when they yield the same color.
        if (colorProducer != other.colorProducer) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded with multiplier 31 in the same order that equals checks them, and
        // a null producer adds 0.
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + (colorProducer?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}
