/*
 * Runs a resume/pause effect from lifecycle events. Each ON_RESUME runs block in scope and stores
 * its result in resultRef. Each ON_PAUSE runs that stored result's pause-or-dispose effect and
 * then clears it, so a second pause with nothing stored does nothing. All other events are
 * ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    val scope: LifecycleResumePauseEffectScope,
    val resultRef: Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>,
    val block: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult,
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
          Lifecycle.Event.ON_RESUME -> {
              resultRef.element = scope.block()
          }
          Lifecycle.Event.ON_PAUSE -> {
              (resultRef.element)?.runPauseOrOnDisposeEffect()
              resultRef.element = null
          }
          else -> {}
      }
  }
}
