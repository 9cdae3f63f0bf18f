/*
 * Invoked as a callback, it passes its node to that node's own f member.
 */
package unnamed

import androidx.compose.ui.draw.BlockInnerShadowNode

internal class BlockInnerShadowInvalidator(
    private val node: BlockInnerShadowNode
) : Function0<Unit> {
    override fun invoke() {
        node.f(node)
    }
}
