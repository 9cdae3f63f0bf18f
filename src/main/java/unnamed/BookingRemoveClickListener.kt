/*
 * Dialog button listener that removes the given booking through the error handler's view model and
 * then dismisses the dialog, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler

class BookingRemoveClickListener(
    private val bookingErrorHandler: BookingErrorHandler,
    private val singleAppBooking: SingleAppBooking
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        whichButton: Int
    ) {
        bookingErrorHandler.singleAppHomeViewModel.removeBooking(singleAppBooking)
        dialog.dismiss()
    }
}
