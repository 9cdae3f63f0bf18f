/*
 * Runs a coordinator's draw block under snapshot read observation, but only when its layout node
 * is placed. It records in lastLayerDrawingWasSkipped whether drawing happened.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

class NodeDrawObserverLambda(private val coordinator: NodeCoordinator, private val drawBlock: DrawObserverBlock) :
    (Canvas, GraphicsLayer?) -> Unit {

    override fun invoke(canvas: Canvas, graphicsLayer: GraphicsLayer?) {
        if (coordinator.layoutNode.isPlaced) {
            // These are stored before observeReads runs drawBlock. State read during that run
            // triggers onCommitAffectingLayer for this coordinator when it changes.
            coordinator.drawBlockCanvas = canvas
            coordinator.drawBlockParentLayer = graphicsLayer
            coordinator.snapshotObserver.observeReads(coordinator, NodeCoordinator.onCommitAffectingLayer, drawBlock)
            coordinator.lastLayerDrawingWasSkipped = false
        } else {
            coordinator.lastLayerDrawingWasSkipped = true
        }
    }
}
