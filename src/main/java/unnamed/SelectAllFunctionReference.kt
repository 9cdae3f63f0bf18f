/*
 * Callback that selects all text through the given SelectionManager. The suppressions silence the
 * visibility errors on that manager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

internal class `SelectAllFunctionReference`(
    private val receiver: SelectionManager,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.selectAll()
    }
}
