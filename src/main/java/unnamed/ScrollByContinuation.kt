/*
 * A suspending extension that scrolls by the given offset through semanticsScrollBy.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.geometry.Offset

suspend fun ScrollingLogic.scrollByContinuation(offset: Offset) = semanticsScrollBy(offset)
