/*
 * Compose node that adds a drag-and-drop target delegate while attached and removes it on detach.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode
import androidx.compose.ui.node.DelegatingNode

class DragAndDropTargetNode : DelegatingNode() {
    lateinit var onDragEvent: (DragAndDropEvent) -> Boolean
    lateinit var dragAndDropTarget: DragAndDropTarget
    var delegateNode: DragAndDropTargetModifierNode? = null

    /**
     * Both lateinit properties must be set before attach; each attach builds a new delegate.
     */
    override fun onAttach() {
        delegateNode = delegate(
            DragAndDropTargetModifierNode(DispatchingFunction(this, 0), dragAndDropTarget)
        )
    }

    override fun onDetach() {
        // Requires a prior onAttach; the field stays set after undelegating.
        undelegate(delegateNode!!)
    }

}
