package unnamed

import androidx.compose.material.ModalBottomSheetState

// Helper suspend lambda for hiding bottom sheet
class HideBottomSheetSuspendLambda(private val sheetState: ModalBottomSheetState) {
    /**
     * Suspends the caller while the sheet hides.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
