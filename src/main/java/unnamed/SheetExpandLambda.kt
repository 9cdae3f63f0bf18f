/*
 * Turns each progress value it receives into a new coroutine on the given scope that acts on the
 * sheet state, so invoke returns without suspending.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetExpandLambda(val sheetState: SheetState, val scope: CoroutineScope) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(p: Float) = onProgress(p)

    private fun onProgress(progress: Float) {
        scope.launch(block = SheetSettleCoroutine(sheetState, progress))
    }
}
