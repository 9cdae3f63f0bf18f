/*
 * A no-argument thunk. Mode 0 returns a new state holding null. Mode 1 runs the weak-reference
 * queue cleaning loop and returns Unit only after it stops. Other modes return Unit.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class StateOrCleanupThunk(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> return mutableStateOf(null)
            1 -> {
                DebugProbesImpl.k.runWeakRefQueueCleaningLoopUntilInterrupted()
                return Unit
            }
            else -> return Unit
        }
    }
}
