/*
 * Adapts the text-only snackbar into a (Composer, Int) lambda. The incoming p2 flag is ignored,
 * and the flags are derived from the captured changed value instead.
 */
package unnamed

import androidx.compose.material.SnackbarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextOnlySnackbarWrapper(private val changed: Int,
private val content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
  // Recomposes the text-only snackbar with the forced-change flag set.
  override fun invoke(p1: Composer, p2: Int) {
    SnackbarKt.`_access$TextOnlySnackbar`(content, p1, updateChangedFlags(changed or 1))
  }
}
