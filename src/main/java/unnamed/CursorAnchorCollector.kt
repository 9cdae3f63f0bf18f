/*
 * Forwards each later non-null result of c?.peek() back to c.updateCursorAnchorInfo until the
 * collecting coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

class CursorAnchorCollector(
    private val cursorAnchorInfoController: CursorAnchorInfoController
) {
    suspend operator fun invoke() {
        snapshotFlow {
            // drop(1) skips the value read when collection starts, so only later changes are
            // forwarded.
            cursorAnchorInfoController.c?.peek()
        }.drop(1).filterNotNull().collect { cursorAnchorInfo ->
            cursorAnchorInfoController.c.updateCursorAnchorInfo(cursorAnchorInfo)
        }
    }
}
