/*
 * Zero-argument callback that calls the node's f, passing the node itself as its argument.
 */
package unnamed

import androidx.compose.ui.draw.BlockDropShadowNode

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DropShadowNodeAction(
    val node: BlockDropShadowNode) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        node.f.invoke(node)
    }
}
