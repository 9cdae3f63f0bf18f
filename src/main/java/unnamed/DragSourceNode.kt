/*
 * Builds a drag-and-drop source from a delegating node that owns two child nodes. One is a cache
 * draw node that records the drag shadow picture into the shadow callback. The other is a drag
 * source node that receives the start handler and the transfer data provider.
 */
package unnamed

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatingNode

class DragSourceNode(
    onDragStart: suspend DragAndDropStartDetectorScope.() -> Unit,
    getData: (Offset) -> DragAndDropTransferData?
) : DelegatingNode() {

    /** Caches the drag shadow picture; a cache draw node delegating to it is attached on creation. */
    private val dragShadowCallback = CacheDrawScopeDragShadowCallback().also {
        delegate(CacheDrawModifierNode(it::cachePicture))
    }

    /**
     * Property initializers run in declaration order, so this node is delegated after the cache
     * draw node. onDragStart and getData are passed through unchanged.
     */
    private val dragSourceNode = delegate(
        DragAndDropSourceNode(
            AddressValidityCallback(this, 1),
            onDragStart,
            getData
        )
    )
}
