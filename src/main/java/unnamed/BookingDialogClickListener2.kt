/*
 * Handles a dialog button press by asking the home view model, reached through the error handler,
 * to check the booking's status again, and then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler

class BookingDialogClickListener2(private val errorHandler: BookingErrorHandler, private val booking: SingleAppBooking) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        errorHandler.singleAppHomeViewModel.checkBookingStatus(booking)
        dialog.dismiss()
    }
}
