/*
 * Toggles a modal bottom sheet. A visible sheet is hidden after hiding the bottom bar and ending
 * passenger editing; otherwise the bottom bar is shown before the sheet opens.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

internal class ModalSheetToggleAction(
  private val sheetState: ModalBottomSheetState,
  private val bottomBarVisibility: (Boolean) -> Unit,
  private val myJet2AccountViewModel: MyJet2AccountViewModel,
) {
  /**
   * Suspends while the sheet's hide or show call runs.
   */
  public suspend fun toggle() {
    if (sheetState.isVisible) {
      bottomBarVisibility(false)
      myJet2AccountViewModel.passengerEditing = false
      sheetState.hide()
    } else {
      bottomBarVisibility(true)
      sheetState.show()
    }
  }
}
