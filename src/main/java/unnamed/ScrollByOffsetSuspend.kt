/*
 * Suspends while scrolling by the given offset through semanticsScrollBy on the node's o, and
 * returns the Offset that call reports.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.geometry.Offset

class ScrollByOffsetSuspend(private val scrollableNode: ScrollableNode) {

    suspend operator fun invoke(offset: Offset): Offset {
        return scrollableNode.o.semanticsScrollBy(offset)
    }
}
