/*
 * Supplies the ripple alpha from the ripple configuration seen at the node's place in the
 * composition, or the Material 3 default when that lookup gives null.
 */
package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.ui.node.currentValueOf

class RippleAlphaProvider(private val modifierNode: RippleIndicationNode) : () -> RippleAlpha {
    override fun invoke(): RippleAlpha =
        modifierNode.currentValueOf(LocalRippleConfiguration)?.rippleAlpha
            ?: RippleDefaults.rippleAlpha
}
