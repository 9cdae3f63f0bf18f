/*
 * Runs one of three actions chosen by caseIndex on two captured values and the argument: pass a
 * connection and schedule entity to the DAO's e.handle, tie an animation to an effect's lifetime,
 * or return a layout state with one mutation added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectScope
import androidx.sqlite.SQLiteConnection
import com.urbanairship.android.layout.environment.LayoutState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.automation.storage.AutomationDao_Impl
import com.urbanairship.automation.storage.ScheduleEntity

class MultiCaseLambda3(
    private val caseIndex: Int,
    private val captured: Any?,
    private val secondCaptured: Any?,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (captured as AutomationDao_Impl).e.handle(p1 as SQLiteConnection, secondCaptured as ScheduleEntity)
            Unit
        }
        1 -> {
            val transition = captured as InfiniteTransition
            val state = secondCaptured as InfiniteTransition.TransitionAnimationState<*, *>
            // Added now and removed in onDispose, so the transition drops the animation once the
            // effect leaves composition.
            transition.addAnimation(state)
            (p1 as DisposableEffectScope).onDispose { transition.removeAnimation(state) }
        }
        else -> { (p1 as State.Layout).let { current ->
                val mutations = current.mutations.toMutableMap().apply { put(captured as String, secondCaptured as LayoutState.StateMutation) }
                // toMutableMap copies, so the current map is untouched; a mutation already under
                // the same key is replaced.
                current.copy(mutations = mutations)
            } } }
}
