package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun partialExpandSheet(state: SheetState) {
    // Suspends until the partial expand finishes or is cancelled.
    state.partialExpand()
}
