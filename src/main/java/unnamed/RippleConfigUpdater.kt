/*
 * Keeps a node's delegated ripple in step with LocalRippleConfiguration. A null configuration
 * undelegates and clears any existing ripple node. A non-null one creates and delegates a ripple
 * only when none exists yet, and it leaves an existing ripple untouched.
 */
package unnamed

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.node.currentValueOf

class RippleConfigUpdater(
    val node: CompositionLocalConsumer
) : () -> Unit {
    override fun invoke() {
        val configuration = node.currentValueOf(LocalRippleConfiguration)
        if (configuration == null) {
            node.rippleNode?.let { node.undelegate(it) }
            // Clearing the field lets a later non-null configuration build a fresh ripple.
            node.rippleNode = null
        } else if (node.rippleNode == null) {
            // Create a new one
            val rippleColorProducer = RippleRequestCallback(node)
            val rippleAlphaCallback = RippleAlphaProvider2(node)
            val newRippleNode = node.delegate(
                createRippleModifierNode(
                    node.interactionSource,
                    node.bounded,
                    node.radius,
                    rippleColorProducer,
                    rippleAlphaCallback
                )
            )
            node.rippleNode = newRippleNode
        }
    }
}
