/*
 * Wraps a call to StandardBottomSheet as a composable lambda, so it can be called again later with
 * the same captured arguments and change flags.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.StandardBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

class StandardBottomSheetContent(
    val sheetState: SheetState,
    val sheetPeekHeight: Float,
    val sheetMaxWidth: Float,
    val sheetSwipeEnabled: Boolean,
    val shape: androidx.compose.ui.graphics.Shape,
    val containerColor: Color,
    val contentColor: Color,
    val tonalElevation: Float,
    val shadowElevation: Float,
    val sheetContent: Function2<Composer, Int, Unit>,
    val bodyContent: Function3<ColumnScope, Composer, Int, Unit>,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * The force argument is never read. changed is ORed with 1 before it goes through
     * updateChangedFlags, so its lowest bit is always set (4 becomes 5). changed1 goes through
     * updateChangedFlags without that bit.
     */
    override operator fun invoke(composer: Composer, force: Int) {
        StandardBottomSheet(
            sheetState,
            sheetPeekHeight,
            sheetMaxWidth,
            sheetSwipeEnabled,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            shadowElevation,
            sheetContent,
            bodyContent,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
