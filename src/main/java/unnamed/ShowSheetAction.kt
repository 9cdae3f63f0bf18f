/*
 * Returns true immediately without waiting; the sheet is shown in a coroutine launched in the
 * given scope, which may finish later or be cancelled with that scope.
 */
package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(sheetState: SheetState, coroutineScope: CoroutineScope) : () -> Boolean {
    @JvmField
    val coroutineScope: CoroutineScope = coroutineScope

    @JvmField
    val sheetState: SheetState = sheetState

    override fun invoke(): Boolean {
        coroutineScope.launch { sheetState.show() }
        return true
    }
}
