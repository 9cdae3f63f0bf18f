/*
 * Starts a coroutine in the given scope that scrolls the requester's target into view, so a plain
 * callback can trigger the suspending call.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BringIntoViewLauncher(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
): () -> Unit {
    override fun invoke() {
        scope.launch { bringIntoViewRequester.bringIntoView() }
    }
}
