/*
 * Asks for a sheet to open without blocking: the show animation runs in a coroutine launched on
 * the given scope, and true is returned at once.
 */
package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetLambda(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
) : () -> Boolean {

    override fun invoke(): Boolean {
        scope.launch {
            sheetState.show()
        }
        return true
    }
}
