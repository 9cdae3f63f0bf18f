/*
 * Runs a caller's suspend block over the collector's back events as a flow, but only when the
 * callback is enabled. It throws afterwards if the block never collected that flow.
 */
package unnamed

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressCollectionGuard(
    val enabledSource: BackProgressCallback,
    val block: suspend (Flow<BackEventCompat>) -> Unit,
    val holder: BackGestureCollector
) {

    suspend fun collect() {
        // When disabled, it returns at once without running block or touching the channel.
        if (!enabledSource.isEnabled) {
            return
        }

        // Set once the block has collected the flow to its end
        var completed = false
        val newBlock = holder.backEvents.consumeAsFlow().onCompletion {
            completed = true
        }

        block(newBlock)

        // onCompletion also runs when collection ends early or fails, so this check throws only
        // when the block never collected the flow.
        check(completed) { "You must collect the progress flow" }
    }
}
