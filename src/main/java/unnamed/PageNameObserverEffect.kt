/*
 * Disposable-effect body that registers a LifecycleActionObserver, built from the flag, page name
 * and callbacks, on the owner's lifecycle and removes it when the effect leaves composition or
 * restarts.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class PageNameObserverEffect (
    val lifecycleOwner: LifecycleOwner,
    val enabled : Boolean,
    val onPageChange: (String) -> Unit,
    val pageName: String,
    val onDispose: (String) -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleActionObserver(
            enabled,
            onPageChange,
            pageName,
            onDispose
        )
        // A new observer is made on each run, so the removal below targets the one added here.
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
