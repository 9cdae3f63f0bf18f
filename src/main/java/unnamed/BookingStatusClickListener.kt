package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

/**
 * Dialog button listener that re-checks the booking status and closes the dialog.
 */
fun `BookingStatusClickListener`(
    booking: SingleAppBooking,
    fragment: HPBSFragment
) = DialogInterface.OnClickListener { dialog, _ ->
    fragment.viewModel.checkBookingStatus(booking)
    // Runs after the status check is requested, whichever button was pressed.
    dialog.dismiss()
}
