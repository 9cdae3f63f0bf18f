/*
 * Launches the suspend block returned for this node on the node's own coroutine scope, then
 * returns true at once without waiting for the launched work.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* Lambda */ class TextFieldDecoratorLaunchLambda(private val node: TextFieldDecoratorModifierNode) : () -> Boolean {
    override fun invoke(): Boolean {
        node.coroutineScope.launch(block = TextFieldDecoratorModifierNode.b(node, null) as suspend CoroutineScope.() -> Unit)
        return true
    }
}
