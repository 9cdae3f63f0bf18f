/*
 * Performs one semantic scroll on a scrollable node as a suspend block, moving by deltaX and
 * deltaY together.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class ScrollByOffsetSuspendLambda(
	val node: ScrollableNode,
	val deltaX: Float,
	val deltaY: Float,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The coroutine scope passed in is never read.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		val logic = node.o
		logic.semanticsScrollBy(Offset(deltaX, deltaY))
	}
}
