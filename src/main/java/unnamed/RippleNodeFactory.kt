/*
 * Builds ripple nodes for an interaction source, passing enabled, the border width and a color
 * producer. If no producer is given, a fixed one returning color is used. equals and hashCode
 * cover all four fields, so factories with the same settings are treated as equal.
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
internal class RippleNodeFactory(
    private val enabled: Boolean,
    private val borderWidth: Dp,
    private val colorProducer: ColorProducer?,
    private val color: Color
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        val rippleColor = colorProducer ?: ColorProducer { color }
        return RippleDelegatingNode(
            interactionSource,
            enabled,
            borderWidth,
            rippleColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleNodeFactory) return false
        if (enabled != other.enabled) return false
        if (borderWidth != other.borderWidth) return false
        if (colorProducer != other.colorProducer) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = HashCombiner.combine(borderWidth.value, result, 31)
        // The producer hash is added without the multiply-by-31 step used for color. Equal
        // factories still produce equal hashes.
        result = (result + (colorProducer?.hashCode() ?: 0))
        result = result * 31 + color.hashCode()
        return result
    }
}
