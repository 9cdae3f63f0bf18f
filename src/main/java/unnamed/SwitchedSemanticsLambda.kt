/*
 * Two-way callback chosen by type. Type 0 sets a content description from desc. Any other type
 * handles a drag-and-drop event for a text field decorator node. It requests drag-and-drop
 * permission only when the node has a receive-content configuration, and otherwise does nothing.
 */
package unnamed

import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SwitchedSemanticsLambda(
    val desc: Any?,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            p1 as SemanticsPropertyReceiver
            // desc must be a String here, while the other branch needs a
            // TextFieldDecoratorModifierNode.
            p1.contentDescription = desc as String
            Unit
        }

        else -> {
            p1 as DragAndDropEvent
            val node = desc as TextFieldDecoratorModifierNode
            // The configuration itself is not used. Only whether it is null decides whether
            // permission is requested.
            node.getReceiveContentConfiguration()?.let {
                node.dragAndDropRequestPermission(p1)
            }
            Unit
        }
    }
}
