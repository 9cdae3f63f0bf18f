/*
 * Forwards every lifecycle event of the owner to the lifecycle callback while the effect is
 * active. It adds the observer when the effect starts and removes the same instance in onDispose,
 * so the observer never outlives the composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Observes [owner]'s lifecycle for the inspirational image while it stays in composition. */
class LifecycleObserverEffect(
    val owner: LifecycleOwner,
    val lifecycle: (Any?) -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = kotlin.run {
        val imageLifecycleObserver = LifecycleEventObserver { _, event -> lifecycle(event) }
        owner.lifecycle.addObserver(imageLifecycleObserver)
        return@run scope.onDispose { owner.lifecycle.removeObserver(imageLifecycleObserver) }
    }
}
