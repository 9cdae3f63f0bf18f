/*
 * Dialog button handler that asks the fragment's bookings view model to check the booking, which
 * may be null, and then dismisses the dialog whatever the button id.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment

class CheckBookingClickListener(
    private val fragment: BookingSummaryFragment,
    private val booking: SingleAppBooking?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        fragment.bookingsViewModel.checkBooking(booking)
        dialog.dismiss()
    }
}
