/*
 * Exposes SelectionManager.toolbarCopy as a no-argument callback acting on the captured manager.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

class ToolbarCopyReference(
    private val manager: SelectionManager,
) : () -> Unit {
    override operator fun invoke() {
        manager.toolbarCopy()
    }
}
