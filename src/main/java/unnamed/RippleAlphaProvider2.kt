/*
 * Resolves the ripple alpha from the node's composition locals each time it is invoked: a set
 * LocalRippleConfiguration supplies its rippleAlpha, otherwise the default comes from the current
 * content color and the Material colors' isLight flag.
 */
package unnamed

import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.node.currentValueOf

internal class RippleAlphaProvider2(private val element: RippleConsumerNode) : () -> RippleAlpha {
    override fun invoke(): RippleAlpha {
        val configuration = element.currentValueOf(LocalRippleConfiguration)
        return configuration?.rippleAlpha ?: RippleDefaults.rippleAlpha(
            element.currentValueOf(LocalContentColor),
            element.currentValueOf(LocalColors).isLight,
        )
    }
}
