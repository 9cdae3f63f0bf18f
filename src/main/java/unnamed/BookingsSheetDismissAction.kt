/*
 * Acts as a dismiss callback. It closes a visible bottom sheet first, and on a later call, once no
 * sheet shows, leaves split-booking mode.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookingsSheetDismissAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val splitBookingState: MutableState<Boolean>,
    private val fragment: MyJet2BookingsFragment
) : () -> Unit {
    override fun invoke() {
        if (sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        } else if (splitBookingState.value) {
            splitBookingState.value = false
            // Keeps the view model's split-or-group flag in step with the local state, so both
            // read false afterwards.
            fragment.webViewViewModel.setIsSplitOrGroupBooking(false)
        }
    }
}
