/*
 * Holds a dial node and a tap position; the suspending onTap call passes the position's x and y,
 * the node's maxDist and two more node values to onTap.
 */
package unnamed

import androidx.compose.material3.ClockDialNode
import androidx.compose.material3.onTap
import androidx.compose.ui.geometry.Offset

class ClockDialTapHandler(private val dialNode: ClockDialNode, private val offset: Offset) {
    suspend fun onTap() {
        dialNode.a.onTap(
            offset.x,
            offset.y,
            dialNode.maxDist,
            dialNode.b,
            dialNode.f
        )
    }
}
