/*
 * Keeps a global layout listener attached to the view for as long as the disposable effect lives,
 * and removes it when the effect is disposed.
 */
package unnamed

import android.view.View

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.Density

class KeyboardVisibilityEffect(
    private val view: View,
    private val density: Density,
    private val content: Function2<*, *, *>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // One listener is created per effect run and captured by onDispose, so removal targets
        // exactly the instance that was added.
        val listener = KeyboardVisibilityListener(view, density, content)
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener)
        return scope.onDispose {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener)
        }
    }
}
