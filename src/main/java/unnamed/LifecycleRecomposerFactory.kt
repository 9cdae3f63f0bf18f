/*
 * Supplies each window's recomposer from the view itself, so composition follows the lifecycle of
 * that view's window.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

class LifecycleRecomposerFactory : WindowRecomposerFactory {
    /**
     * The helper is internal Compose UI API, so the override must opt in.
     */
    @OptIn(InternalComposeUiApi::class)
    override fun createRecomposer(view: View): Recomposer = view.createLifecycleAwareWindowRecomposer()
}
