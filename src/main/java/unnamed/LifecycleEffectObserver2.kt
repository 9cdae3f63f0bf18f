/*
 * Drives a start/stop effect from lifecycle events. On each ON_START it runs block in scope and
 * stores the returned result in resultRef. On ON_STOP it runs that result's stop-or-dispose effect
 * and clears the reference. All other events are ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver2(
    val scope: LifecycleStartStopEffectScope,
    val resultRef: Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>,
    val block: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                resultRef.element = block(scope)
            }

            Lifecycle.Event.ON_STOP -> {
                // A stop with no stored result does nothing, and clearing afterwards means one
                // start's effect is stopped at most once.
                resultRef.element?.runStopOrDisposeEffect()
                resultRef.element = null
            }

            else -> {}
        }
    }
}
