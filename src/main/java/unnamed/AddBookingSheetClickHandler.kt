/*
 * Gathers the state setters and callbacks the add-booking card needs into one click handler, so
 * each invoke runs the reset, analytics and sheet opening in a fixed order.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The add-booking card's button on phones (written from AddExistingBookingCardContent's call, as BookingsAddActions
 * does on tablets): clears the sheet's texts and flags, resets the input's border, then opens the sheet, with
 * its click and impression events.
 */
class AddBookingSheetClickHandler(
    private val myJet2BookingsFragment: MyJet2BookingsFragment,
    private val onPrimaryAction: (String) -> Unit,
    private val onSecondaryAction: (String) -> Unit,
    private val onTertiaryAction: (String) -> Unit,
    private val onQuatenaryAction: (Boolean) -> Unit,
    private val onQuinerayAction: (Boolean) -> Unit,
    private val onSenaryAction: (Int) -> Unit,
    private val myJet2BookingResponse: MyJet2BookingResponse?,
    private val onAddBookingClickFirstServer: (CoroutineScope, ModalBottomSheetState) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val getMyJet2BottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        onPrimaryAction("")
        onSecondaryAction("")
        onTertiaryAction("")
        onQuatenaryAction(false)
        onQuinerayAction(false)
        // The senary setter takes a colour resource id; here it is the bookings button border
        // colour from the account module's resources.
        onSenaryAction(com.callarix.holidays.ui_myjet2_account.R.color.myjet2_bookings_button_border_color)
        myJet2BookingsFragment.sendAnalytics("Click", "add_booking", MyJet2BookingsFragment.getBookingId(myJet2BookingResponse),
            "add_booking_modal", "myjet2hub")
        // busyDialogLoader is a flag shared through the fragment's companion. It is cleared before
        // the open callback runs, so that callback sees it as false.
        MyJet2BookingsFragment.busyDialogLoader = false
        onAddBookingClickFirstServer(coroutineScope, getMyJet2BottomSheetState)
        // The impression is sent after the open callback returns. That callback takes the
        // coroutine scope and sheet state, so the sheet may still be opening when this event
        // fires.
        myJet2BookingsFragment.sendAnalytics("Impression", "null", MyJet2BookingsFragment.getBookingId(myJet2BookingResponse),
            "add_booking_modal", "myjet2_bookings_page")
    }
}
