/*
 * Callback taking a boolean: only when true does it mark the sheet visible, reset the bookings and
 * loading flags, hide the soft keyboard and launch a coroutine in the given scope to hide the
 * modal bottom sheet, while false changes nothing.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookingsSheetCallback(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val sheetVisible: MutableState<Boolean>,
    private val bookingsState: MutableState<*>,
    private val loadingState: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState
) : (Boolean) -> Unit {

    override fun invoke(shouldShowBookings: Boolean) {
        if (shouldShowBookings) {
            sheetVisible.value = true
            MyJet2BookingsFragment.setStateValue(bookingsState, false)
            // A null controller only skips this step; the other updates still run.
            keyboardController?.hide()
            loadingState.value = false
            scope.launch(block = MyJet2BookingsFragment.HideBottomSheetJob(sheetState))
        }
    }
}
