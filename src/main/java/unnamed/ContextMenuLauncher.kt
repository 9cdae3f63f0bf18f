/*
 * Starts the context menu builder coroutine in the scope given at construction, passing it the
 * text field's menu items and selection state.
 */
package unnamed

import androidx.compose.foundation.text.`ContextMenu_androidKt$ContextMenuArea$menuBuilder$1$1$1`
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class `ContextMenuLauncher`(
    val scope: CoroutineScope,
) : Function2<TextFieldSelectionState, TextContextMenuItems, Unit> {
    override operator fun invoke(selectionState: TextFieldSelectionState, items: TextContextMenuItems) {
        // UNDISPATCHED runs the block on the calling thread until its first suspension, so menu
        // building has begun before invoke returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED,block = `ContextMenu_androidKt$ContextMenuArea$menuBuilder$1$1$1`(
            items,
            selectionState,
            null
        ) as suspend CoroutineScope.() -> Unit
        )
    }
}
