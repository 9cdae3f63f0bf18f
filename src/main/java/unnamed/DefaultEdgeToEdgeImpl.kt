package unnamed

import android.view.Window

/**
 * Open so a subclass can override applyToWindow with its own window changes.
 */
open class DefaultEdgeToEdgeImpl : SystemBarStyler {
   // No window adjustment by default
   public override fun applyToWindow(window: Window) {
   }
}
