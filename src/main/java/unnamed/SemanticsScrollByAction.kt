/*
 * Wraps a scroll by a fixed horizontal and vertical offset as a suspend call, passing both amounts
 * together as one Offset to semanticsScrollBy.
 */
package unnamed

import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.geometry.Offset

class SemanticsScrollByAction(
    private val node: Scrollable2DNode,
    private val offsetX: Float,
    private val offsetY: Float
) {

    suspend operator fun invoke() {
        node.o.semanticsScrollBy(Offset(offsetX, offsetY))
    }

}
