/*
 * Coroutine body that starts the node's selection-state observer for toolbar and handle
 * visibility; the given scope is not used.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import kotlinx.coroutines.CoroutineScope

class ToolbarVisibilityCoroutine(val node: TextFieldDecoratorModifierNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.textFieldSelectionState.startToolbarAndHandlesVisibilityObserver()
    }
}
