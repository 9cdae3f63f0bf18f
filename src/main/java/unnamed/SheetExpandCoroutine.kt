/*
 * Suspends while the bottom sheet state expands.
 */
package unnamed

import androidx.compose.material3.SheetState

internal suspend fun expandSheet(sheetState: SheetState) {
    sheetState.expand()
}
