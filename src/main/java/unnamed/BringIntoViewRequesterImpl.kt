/*
 * Forwards one bring-into-view request to every node in requesters, each receiving the same
 * rectangle, in vector order.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

class BringIntoViewRequesterImpl : BringIntoViewRequester {

    @Suppress("MemberVisibilityCanBePrivate")
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()
    override suspend fun bringIntoView(rect: Rect?) {
        // Each node's suspending request finishes before the next node starts. A null rect reaches
        // every node unchanged. An empty vector makes this a no-op.
        requesters.forEach { requester ->
            requester.bringIntoView { rect }
        }
    }
}
