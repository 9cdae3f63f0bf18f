/*
 * Passes predictive back callbacks on to a BackGestureCollector. A gesture start replaces any
 * earlier collector, each progress event is offered to its backEvents channel with trySend, a
 * completed press closes that channel, and a cancel cancels the collector. scope and
 * collectorBlock must be set before an enabled start or any press, since both build a collector
 * from them.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BackProgressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    lateinit var scope: CoroutineScope
    lateinit var collectorBlock: suspend (kotlinx.coroutines.flow.Flow<BackEventCompat>) -> Unit
    var gestureActive: Boolean = false

    var collector: BackGestureCollector? = null

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        collector?.cancel()
        if (isEnabled) {
            collector = BackGestureCollector(scope, true, collectorBlock, this)
        }
        gestureActive = true
    }

    override fun handleOnBackPressed() {
        // A collector left inactive by an earlier press or cancel is dropped here, so the press
        // gets a fresh collector rather than closing a stale channel.
        if (collector?.isActive == false) {
            collector?.cancel()
            collector = null
        }
        if (collector == null) {
            collector = BackGestureCollector(scope, false, collectorBlock, this)
        }
        collector?.backEvents?.close()
        collector?.isActive = false
        gestureActive = false
    }

    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled()
        collector?.cancel()
        collector?.isActive = false
        gestureActive = false
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        collector?.backEvents?.trySend(backEvent)
    }
}
