/*
 * Registers a global layout listener on a view for as long as a DisposableEffect stays in
 * composition, and removes that same listener when the effect is disposed.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

class KeyboardVisibilityDisposable(
    private val view: View,
    private val density: Density,
    private val content: @Composable () -> Unit,
    private val isKeyboardVisibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new listener is made on each effect run; keeping it in a local lets onDispose remove
        // exactly the instance that was added.
        val listener = KeyboardVisibilityListener(
            view,
            density,
            content,
            isKeyboardVisibleState
        )

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return scope.onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
